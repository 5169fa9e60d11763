/*
 * Shows the user's favourites as a refreshable, pageable list with an edit mode for selecting and
 * deleting items. Pull-down refresh and pull-up load call the injected presenter, and the results
 * come back through showFavorites, showLoadError and showEmptyState. Those callbacks set the
 * favorites field, which every selection and delete handler then reads and changes. In edit mode
 * every item carries a display marker, and each selection change keeps the select-all checkbox and
 * the delete button in step through updateSelectAllState and updateSubmitButton. The presenter
 * field is filled by the Dagger component built in setupActivityComponent.
 */
package cn.landanor.mobile.ui.personal.collect;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityCollectBinding;
import cn.landanor.mobile.model.personal.collect.FindFavorite;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.personal.collect.adapter.CollectAdapter;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.landanor.mobile.dialog.EmptyDialog;
import app.personal.collect.di.DaggerCollectComponent;
import app.ui.collect.inject.CollectActivityModule;
import app.ui.collect.presenter.CollectPresenter;

import java.util.List;

import javax.inject.Inject;

public class CollectActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener, CollectAdapter.CollectListener {

    @Inject
    public CollectPresenter presenter;
    private ActivityCollectBinding binding;
    private EmptyDialog dialog;
    private CollectAdapter adapter;
    /**
     * Holds the current page data. A clearing load replaces it and later pages are appended to it.
     * It stays null until the first load with data, and the click handlers that loop over it
     * expect it to be set.
     */
    private List<FindFavorite> favorites;

    /**
     * Static wrapper that lets the scroll listener reach the private distance calculation.
     */
    public static int scrollDistanceOf(CollectActivity activity) {
        return activity.getScrollDistance();
    }

    /**
     * 滚动监听处理
     */
    private int getScrollDistance() {
        // Estimates the scrolled distance from the first visible row, treating every row as having
        // that row's height. For example, position 3 with 200px rows and a top of -50 gives
        // 3*200+50 = 650. The result is 0 when no row view is laid out.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.homeLoadData.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View itemView = layoutManager.findViewByPosition(firstVisibleItemPosition);
        return itemView == null ? 0 : firstVisibleItemPosition * (itemView.getHeight()) - itemView.getTop();
    }

    /**
     * 设置删除按钮是否可点击
     */
    private void updateSubmitButton() {
        // The delete button is enabled as soon as any one item is selected; a null or empty list
        // keeps it disabled.
        boolean f = false;
        if (favorites != null && favorites.size()>0){
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).isSelected()){
                    f = true;
                    break;
                }
            }
        }
        if (f) {
            binding.tvSelect.setEnabled(true);
            binding.tvSelect.setBackgroundResource(R.drawable.bg_login_number_land);
            binding.tvSelect.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.tvSelect.setEnabled(false);
            binding.tvSelect.setBackgroundResource(R.drawable.delete_frame);
            binding.tvSelect.setTextColor(Color.parseColor("#666666"));
        }
    }

    /***
     * 初始化刷新控件、列表和点击监听
     **/
    private void initView() {
        // autoRefresh starts the first pull-down refresh, which reaches onRefresh and the
        // presenter's first load.
        binding.refreshLayout.autoRefresh();
        //下拉刷新监听
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //上拉加载监听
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
        // Shows the back-to-top button once the estimated distance reaches 400, and hides it only
        // at 0 or less. Between the two the button keeps its last state, so it does not flicker
        // around a single threshold.
        binding.homeLoadData.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (scrollDistanceOf(CollectActivity.this) <= 0) {
                    binding.imgTop.setVisibility(View.GONE);
                } else if (scrollDistanceOf(CollectActivity.this) >= 400) {
                    binding.imgTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 动态改变全选按钮的选择状态，当选择数目等于商品数量时按钮全选状态
     */
    public void updateSelectAllState() {
        // Select-all is checked only when the list is non-empty and every item is selected; a null
        // or empty list leaves it unchecked.
        boolean allSelected = false;
        if (favorites != null && favorites.size()>0){
            allSelected = true;
            for (int i = 0; i < favorites.size(); i++) {
                if (!favorites.get(i).isSelected()){
                    allSelected = false;
                }
            }
        }
        binding.choiceProtocol.setChecked(allSelected);
        binding.choiceProtocol.setSelected(allSelected);
    }

    /**
     *  response 回调处理
     **/
    public void showFavorites(boolean clear, List<FindFavorite> favoriteList) {
        // New items take on the current mode. While the management label reads 完成, each new item
        // gets the display marker, so pages loaded during edit mode show their checkboxes too.
        if (favoriteList != null) {
            for (int i = 0; i < favoriteList.size(); i++) {
                if (binding.tvAdministration.getText().toString().equals("完成")){
                    favoriteList.get(i).setDisplay("显示");
                }else {
                    favoriteList.get(i).setDisplay("");
                }
            }
            // A clearing load replaces favorites with the new list and builds a fresh adapter on
            // it. It also restores the list views that showEmptyState or showLoadError may have
            // hidden.
            if (clear) {
                // 如果是清除旧数据，则直接处理新数据
                this.favorites = favoriteList;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);
                binding.myGrouponExplain.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.notLayout.setVisibility(View.GONE);
                binding.noNetwork.setVisibility(View.GONE);
                adapter = new CollectAdapter(this, favoriteList, this);
                binding.homeLoadData.setAdapter(adapter);
            } else {
                // 如果是不清除旧数据，则需要将新数据添加到旧数据后面
                if (favoriteList.size()>0){
                    favorites.addAll(favoriteList);
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                    updateSelectAllState();
                }else{
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            // 更新全选按钮状态
            updateSelectAllState();
        }
    }

    /**
     * Stops both the refresh and the load-more indicators, whichever was running. A failed first
     * load shows the error view, and tapping it hides the view and starts a new refresh. A failed
     * later page only shows a toast and keeps the items already loaded.
     */
    public void showLoadError(boolean clear, Throwable error) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (clear){
            binding.noNetwork.setVisibility(View.VISIBLE);
            binding.noNetwork.setErrorShow(error);
            binding.noNetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.noNetwork.setVisibility(View.GONE);
                    binding.refreshLayout.autoRefresh();
                }
            });
        }else {
            IToast.show(context,"网络异常请检查网络...");
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * On an empty first load, the list, management button and delete bar are hidden in favour of
     * the empty-state view, and load-more is switched off. An empty later page only ends the
     * indicators.
     */
    public void showEmptyState(boolean clear) {
        if (clear) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            binding.notLayout.setVisibility(View.VISIBLE);
            binding.myGrouponExplain.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);
            binding.deleteLayout.setVisibility(View.GONE);
            binding.refreshLayout.setEnableLoadMore(false);
        }else{
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 清除旧数据并重新加载
     */
    public void clearAndReload(){
        // Does nothing when nothing is loaded. Otherwise it empties the list, redraws it and
        // reloads from the first page.
        if (favorites != null && favorites.size()>0){
            favorites.clear();
            adapter.notifyDataSetChanged();
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     *  删除已经选择收藏的商品
     */
    public void deleteSelected(){
        if (favorites != null && favorites.size()>0){
            // Removing at i shifts the next item into i, so the index steps back. For example,
            // with [A selected, B selected, C], A is removed, i returns to 0 and B is still
            // checked.
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).isSelected()){
                    favorites.remove(i);
                    // 删除后要调整索引
                    i--;
                }
            }
            // 更新界面
            adapter.setItems(favorites);
        }

        // 更新全选按钮状态
        updateSelectAllState();
        // After the local removal, both button states are recomputed and a refresh reloads the
        // list.
        updateSubmitButton();
        binding.refreshLayout.autoRefresh();
    }

    /***
        接口回调事件处理
     ***/
    @Override
    public void onSelectChanged(FindFavorite favorite, boolean selected) {
        // A selection change counts only for an item in edit mode, meaning one that carries the
        // display marker; other items are ignored.
        if (favorite.getDisplay().equals("显示")){
            for (int i = 0; i < favorites.size(); i++) {
                // Items are matched by instance, so only the chosen item takes the selection.
                if (favorites.get(i) == favorite){
                    favorites.get(i).setSelected(selected);
                }
            }
            // 更新全选按钮状态
            updateSelectAllState();
            updateSubmitButton();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Choice_layout:
                // Tapping the surrounding layout inverts select-all from the checkbox's current
                // state: checked clears every item, unchecked selects every item.
                // updateSelectAllState then sets the checkbox to match.
                for (int i = 0; i < favorites.size(); i++) {
                    if (binding.choiceProtocol.isChecked()) {
                        favorites.get(i).setSelected(false);
                    } else {
                        favorites.get(i).setSelected(true);
                    }
                }
                adapter.setItems(favorites);
                // 更新全选按钮状态
                updateSelectAllState();
                updateSubmitButton();
                break;
            case R.id.Choice_protocol:
                // Tapping the checkbox itself copies its current checked state to every item and
                // sets the checkbox to that same state.
                for (int i = 0; i < favorites.size(); i++) {
                    if (binding.choiceProtocol.isChecked()) {
                        favorites.get(i).setSelected(true);
                        binding.choiceProtocol.setChecked(true);
                        binding.choiceProtocol.setSelected(true);
                    } else {
                        favorites.get(i).setSelected(false);
                        binding.choiceProtocol.setChecked(false);
                        binding.choiceProtocol.setSelected(false);
                    }
                }
                adapter.setItems(favorites);
                updateSubmitButton();
                break;
            case R.id.Empty_layout:
                // The clear-all dialog is created only while the activity is not finishing, and
                // shown only while it is not destroyed. The dialog receives this activity as its
                // listener.
                if (!isFinishing()){
                    dialog = new EmptyDialog(this, R.style.dialog_style,this);
                    if (!MiscellaneousUtils.isDestroy(this)){
                        if (dialog != null && !dialog.isShowing()){
                            dialog.show();
                        }
                    }
                }
                break;
            case R.id.img_top:
                // Scrolls back to the first row and closes any open refresh header or footer.
                binding.homeLoadData.smoothScrollToPosition(0);
                binding.refreshLayout.closeHeaderOrFooter();
                break;
            case R.id.iv_my_groupon_explain: //管理。。
                // The label doubles as the mode flag. 管理 switches to edit mode, marking every item
                // and showing the delete bar; 完成 switches back, clearing the markers and hiding
                // the bar.
                if (binding.tvAdministration.getText().toString().equals("管理")) {
                    binding.tvAdministration.setText("完成");
                    for (int i = 0; i < favorites.size(); i++) {
                        favorites.get(i).setDisplay("显示");
                    }
                    binding.deleteLayout.setVisibility(View.VISIBLE);
                }else {
                    binding.tvAdministration.setText("管理");
                    for (int i = 0; i < favorites.size(); i++) {
                        favorites.get(i).setDisplay("");
                    }
                    binding.deleteLayout.setVisibility(View.GONE);
                }
                adapter.setItems(favorites);
                break;
            case R.id.tv_click_to:
                // Returns to the main frame at tab index 0, clearing the activities above it, then
                // closes this screen.
                startActivity(new Intent(this,TotalPageFrameActivity.class).putExtra("index",0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                break;
            case R.id.tv_Select: //删除按钮选择等待发送删除消息
                // Builds a comma-separated id list of the selected items, writing shop-type S
                // items as goodsId-shopId. For example, selected goods 11 (type S, shop 5) and 12
                // give "11-5,12". An empty selection yields an empty string.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < favorites.size(); i++) {
                    FindFavorite favorite = favorites.get(i);
                    if (favorite.isSelected()) {
                        if (builder.length() != 0) {
                            if (favorite.getShopType().equals("S")){
                                builder.append(","+favorite.getGoodsId()+"-"+favorite.getShopId());
                            }else {
                                builder.append(","+favorite.getGoodsId());
                            }
                        } else {
                            if (favorite.getShopType().equals("S")){
                                builder.append(favorite.getGoodsId()+"-"+favorite.getShopId());
                            }else {
                                builder.append(favorite.getGoodsId());
                            }
                        }
                    }
                }
                presenter.deleteGoods(builder.toString());
                break;
            case R.id.submit: //弹出框提示 确认 收藏夹
                // Asks the presenter to remove every favourite, then dismisses the confirmation
                // dialog if one was created.
                presenter.deleteAllFavorites();
                if (dialog != null){
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this,R.color.color_white);
        // The binding must be set before initView, because initView reaches every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collect);
        setBlackTitleBar("收藏",true);
        //初始化的显示
        initView();
    }

    public static ActivityCollectBinding getBinding(CollectActivity activity) {
        return activity.binding;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app graph and a module holding this activity, then
        // injects presenter.
        DaggerCollectComponent.builder()
                .appComponent(appComponent)
                .collectActivityModule(new CollectActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * 上拉加载监听
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pull-up asks for another page with false, where onRefresh passes true.
        presenter.loadFavorites(false,10);
    }

    /**
     * 下拉刷新监听
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadFavorites(true,0);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning to this screen always starts a fresh pull-down refresh.
        binding.refreshLayout.autoRefresh();
    }
}
