/*
 * Shows the user's browsing footprints as a paged list with pull-to-refresh and load-more, and
 * lets them select and delete some items or clear them all. Scroll, click and refresh events go to
 * the presenter, which reports back through setFindFootprint, setNotData, setNoNetwork,
 * setdeleteGoods and setdeleteFootprintAll. findFavoriteList is the list handed to the adapter on
 * the first page, and later pages are appended to it. The text of tvAdministration holds whether
 * manage mode is on, and each item's display flag copies that mode. The click handlers that loop
 * over findFavoriteList assume a first page has already arrived.
 */
package cn.landanor.mobile.ui.personal.collect;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityCollectBinding;
import cn.landanor.mobile.dialog.EmptyDialog;
import cn.landanor.mobile.model.personal.collect.FindFavorite;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.personal.collect.adapter.CollectFootprintsAdapter;
import cn.landanor.mobile.ui.personal.collect.component.DaggerFootprintsComponent;
import cn.landanor.mobile.ui.personal.collect.module.FootprintsModule;
import cn.landanor.mobile.ui.personal.collect.presenter.FootprintsPresenter;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

public class FootprintsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener ,
        View.OnClickListener, CollectFootprintsAdapter.CollectListener {
    /**
     * Set through FootprintsActivity_MembersInjector when setupActivityComponent injects this
     * activity.
     */
    @Inject
    public FootprintsPresenter presenter;
    private ActivityCollectBinding binding;
    private EmptyDialog emptyDialog;
    /**
     * Paging cursor: the creation time of the last item of the most recent non-empty page, sent
     * with each load-more; a refresh sends "" instead.
     */
    private String mCreatTime = "";
    private CollectFootprintsAdapter collectFootprintsAdapter;
    /**
     * Stays null until the presenter delivers a first page; it is the same list object given to
     * the adapter's constructor.
     */
    private List<FindFavorite> findFavoriteList;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module holding this activity, then injects the presenter
        // field.
        DaggerFootprintsComponent.builder()
                .appComponent(appComponent)
                .footprintsModule(new FootprintsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(FootprintsActivity.this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collect);
        setWhiteActionBarStyle("足迹", true);
        initView();
    }

    private void initView() {
        binding.tvBrowse.setText("暂未浏览过商品");
        // Starts the first load, which reaches onRefresh and asks the presenter for the first
        // page.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.homeLoadData.setLayoutManager(new LinearLayoutManager(this));
        binding.myGrouponExplain.setOnClickListener(this);
        binding.choiceLayout.setOnClickListener(this);
        binding.choiceProtocol.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
        binding.tvClickTo.setOnClickListener(this);
        binding.imgTop.setOnClickListener(this);
        binding.emptyLayout.setOnClickListener(this);
        // Shows the back-to-top button once the estimated offset reaches 400 and hides it at 0 or
        // less; between those values it keeps its current visibility.
        binding.homeLoadData.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (getScollYDistance() <= 0){
                    binding.imgTop.setVisibility(View.GONE);
                }else if (getScollYDistance() >= 400){
                    binding.imgTop.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    //记录总偏移量
    private int getScollYDistance() {
        // Estimates the scroll offset as if every row had the first visible row's height; for
        // example, position 3 with height 200 and top -50 gives 3*200 - (-50) = 650.
        LinearLayoutManager layoutManager= (LinearLayoutManager) binding.homeLoadData.getLayoutManager();
        int position= layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView= layoutManager.findViewByPosition(position);
        if (firstVisiableChildView != null) {
            int itemHeight= firstVisiableChildView.getHeight();
            return (position) * itemHeight - firstVisiableChildView.getTop();
        }
        // Returns 0 when no child is laid out for that position, which hides the back-to-top
        // button.
        return 0;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the first page whenever the user comes back to this screen.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clicking the row sets every item to the opposite of the checkbox's current state;
            // SelectedChange then brings the checkbox in line, so a checked box ends up unchecked.
            case R.id.Choice_layout:
                for (int i=0;i<findFavoriteList.size();i++){
                    if (binding.choiceProtocol.isChecked()){
                        findFavoriteList.get(i).setSelected(false);
                    }else {
                        findFavoriteList.get(i).setSelected(true);
                    }
                }
                collectFootprintsAdapter.RefreshList(findFavoriteList);
                SelectedChange();
                setManagebg();
                break;
            // The checkbox has already toggled itself by this point, so every item copies its new
            // checked state.
            case R.id.Choice_protocol:
                for (int i=0;i<findFavoriteList.size();i++){
                    if (binding.choiceProtocol.isChecked()){
                        findFavoriteList.get(i).setSelected(true);
                        binding.choiceProtocol.setChecked(true);
                        binding.choiceProtocol.setSelected(true);
                    }else {
                        findFavoriteList.get(i).setSelected(false);
                        binding.choiceProtocol.setChecked(false);
                        binding.choiceProtocol.setSelected(false);
                    }
                }
                collectFootprintsAdapter.RefreshList(findFavoriteList);
                setManagebg();
                break;
            // Asks for confirmation before clearing everything; the submit case below finishes
            // that request.
            case R.id.Empty_layout:
                if (!isFinishing()){
                    emptyDialog = new EmptyDialog(this, R.style.dialog_style,this);
                    if (!MiscellaneousUtils.isDestroy(this)){
                        if (emptyDialog != null && !emptyDialog.isShowing()){
                            emptyDialog.show();
                        }
                    }
                }
                break;
            case R.id.img_top:
                // Scrolls back to the top and closes any open header or footer.
                binding.homeLoadData.smoothScrollToPosition(0);
                binding.refreshLayout.closeHeaderOrFooter();
                break;
            // The label's text is the manage-mode state: "管理" turns the mode on, and anything else
            // turns it off. Each item's display flag is set to "显示" or "" to match, and
            // selectCollect only acts on items flagged "显示".
            case R.id.iv_my_groupon_explain:
                if (binding.tvAdministration.getText().toString().equals("管理")){
                    binding.tvAdministration.setText("完成");
                    for (int i =0;i<findFavoriteList.size();i++){
                        findFavoriteList.get(i).setDisplay("显示");
                    }
                    binding.deleteLayout.setVisibility(View.VISIBLE);
                }else {
                    binding.tvAdministration.setText("管理");
                    for (int i =0;i<findFavoriteList.size();i++){
                        findFavoriteList.get(i).setDisplay("");
                    }
                    binding.deleteLayout.setVisibility(View.GONE);
                }
                collectFootprintsAdapter.RefreshList(findFavoriteList);
                break;
            case R.id.submit:
                // Asks the presenter to delete every footprint, then closes the confirmation
                // dialog if one was created.
                presenter.getdeleteFootprintAll();
                if (emptyDialog != null){
                    emptyDialog.dismiss();
                }
                break;
            case R.id.tv_Select:
                // Joins the goods ids of the selected items with commas; for example, selecting A
                // and C from A, B, C gives "A,C". If nothing is selected, "" is still sent.
                String ids ="";
                for (int i =0;i<findFavoriteList.size();i++){
                    if (findFavoriteList.get(i).isSelected()){
                        if (!ids.isEmpty()){
                            ids += "," + findFavoriteList.get(i).getGoodsId();
                        }else {
                            ids = findFavoriteList.get(i).getGoodsId();
                        }
                    }
                }
                presenter.deleteFootprint(ids);
                break;
            case R.id.tv_click_to:
                // Returns to the main frame on tab index 0, clearing the activities above it, and
                // closes this screen.
                startActivity(new Intent(this, TotalPageFrameActivity.class)
                        .putExtra("index", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                this.finish();
                break;
        }
    }

 /**
     * 判断全选Table
     */
    public void SelectedChange(){
        // The select-all box is checked only when the list is non-empty and every item whose style
        // is not "head" is selected; head rows never count against it.
        boolean isSelectedAll = false;// 暂时判断为否
        if (findFavoriteList != null && findFavoriteList.size() > 0) {
            isSelectedAll = true;// 默认选中状态
            for (int i = 0; i < findFavoriteList.size(); i++) {
                if (!(findFavoriteList.get(i).isSelected()) && !(findFavoriteList.get(i).getStyle().equals("head"))) {
                    isSelectedAll = false;// 其中有一个为未选中
                }
            }
        }
        // Both the checked and the selected state are set, so the box's look and its value agree.
        binding.choiceProtocol.setChecked(isSelectedAll);
        binding.choiceProtocol.setSelected(isSelectedAll);
    }

    /**
     * 根据是否有选中项更新删除按钮状态
     */
    private void setManagebg() {
        // Turns the delete button on, with the active background and white text, as soon as any
        // item is selected; otherwise it is turned off and greyed.
        boolean isSelected = false;// 暂时判断为否

        if (findFavoriteList != null && findFavoriteList.size() > 0) {
            isSelected = false;// 默认未选中状态
            for (int i = 0; i < findFavoriteList.size(); i++) {
                if (findFavoriteList.get(i).isSelected()) {
                    isSelected = true;// 其中有一个为选中
                    break;
                }
            }
        }

        if (isSelected) {
            binding.tvSelect.setEnabled(true);
            binding.tvSelect.setBackgroundResource(R.drawable.bg_login_number_land);
            binding.tvSelect.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.tvSelect.setEnabled(false);
            binding.tvSelect.setBackgroundResource(R.drawable.delete_frame);
            binding.tvSelect.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Asks for the next page, passing false, 10 and the cursor from the last page received.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //上拉加载-
        presenter.getfindFootprint(false,10,mCreatTime);

    }

    /**
     * Reloads from the start, passing true, 0 and an empty cursor.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //下拉刷新
        presenter.getfindFootprint(true, 0, "");
    }

    /**
     * Result of a load from the presenter; isFirst is true for a refresh and false for a
     * load-more.
     */
    public void setFindFootprint(boolean isFirst, List<FindFavorite> list) {
        // The refresh indicator is stopped even when list is null, so a failed page does not leave
        // it spinning.
        binding.refreshLayout.finishRefresh();
        if (list != null) {
            if (list.size() > 0){
                // An empty page leaves the cursor unchanged, so the next load-more asks for the
                // same position again.
                mCreatTime = list.get(list.size() - 1).getCreatTime();
            }
            if (list.size()>0) {
                for (int i =0;i< list.size();i++){
                    // New items take on the current manage mode, so rows appended while in "完成"
                    // mode also show as selectable.
                    if (binding.tvAdministration.getText().toString().equals("完成")){
                        list.get(i).setDisplay("显示");
                    }else {
                        list.get(i).setDisplay("");
                    }
                }
            }


            // A first page replaces both the list and the adapter and switches from the empty or
            // offline views to the list; a later page is added onto the shared list in place.
            if (isFirst){
                findFavoriteList = list;
                binding.myGrouponExplain.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.notLayout.setVisibility(View.GONE);
                binding.noNetwork.setVisibility(View.GONE);
                collectFootprintsAdapter = new CollectFootprintsAdapter(this,list,this);
                binding.homeLoadData.setAdapter(collectFootprintsAdapter);
            }else {
                if (list != null) {
                    if (list.size() > 0) {
                        // Adding to the same list the adapter holds means notifyDataSetChanged is
                        // enough to show the new rows.
                        findFavoriteList.addAll(list);
                        collectFootprintsAdapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        SelectedChange();
                    } else {
                        // An empty later page marks the footer as having no more data.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            // Recomputes the select-all box, because new unselected rows can clear it.
            SelectedChange();
        }
    }

    /**
     * Called when a load returns nothing; isNot true swaps the list for the empty layout and hides
     * the manage and delete controls.
     */
    public void setNotData(boolean isNot) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        if (isNot) {
            binding.notLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            binding.myGrouponExplain.setVisibility(View.GONE);
            binding.deleteLayout.setVisibility(View.GONE);
            binding.tvBrowse.setText("暂未浏览过商品");
        } else {
            binding.notLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
        binding.noNetwork.setVisibility(View.GONE);
    }

    /**
     * Shows the offline view in place of the list, and a tap on it retries the first page.
     */
    public void  setNoNetwork(){
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.noNetwork.setVisibility(View.VISIBLE);
        binding.notLayout.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.deleteLayout.setVisibility(View.GONE);
        binding.noNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getfindFootprint(true,0,"");
            }
        });
    }

    /**
     * Has no effect unless the item is flagged "显示" (manage mode). Items are matched by title, so
     * every row with that title gets the same selection.
     */
    @Override
    public void selectCollect(FindFavorite findFavorite, boolean ex) {
        if (findFavorite.getDisplay().equals("显示")){
            for (int i=0;i<findFavoriteList.size();i++){
                if (findFavoriteList.get(i).getTitle().equals(findFavorite.getTitle())){
                    findFavoriteList.get(i).setSelected(ex);
                }
            }
            SelectedChange();
            setManagebg();
        }
    }

    /**
     * Removes the selected items in place; i-- keeps the element that moves into slot i from being
     * skipped. For example, with a and b selected in [a, b, c], a is removed, b shifts to 0 and is
     * removed too, and c stays.
     */
    public void setdeleteGoods() {
        if (findFavoriteList != null && findFavoriteList.size()>0){
            for (int i=0; i < findFavoriteList.size(); i++){
                if (findFavoriteList.get(i).isSelected()){
                    findFavoriteList.remove(i);
                    i--;
                }
            }
            collectFootprintsAdapter.RefreshList(findFavoriteList);
        }
        SelectedChange();
        setManagebg();
        // Reloads from the presenter afterwards so the list matches what the presenter now holds.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Only clears and reloads when there are items; an already empty list is left as it is.
     */
    public void setdeleteFootprintAll() {
        if (findFavoriteList != null && findFavoriteList.size() >0 ){
            findFavoriteList.clear();
            collectFootprintsAdapter.notifyDataSetChanged();
            binding.refreshLayout.autoRefresh();
        }
    }
}
