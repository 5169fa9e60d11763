/*
 * Shows a two-column grid of Suning goods under a header, paged through the injected
 * SuningPresenter. onCreate sets up the status bar and the binding, then initView requests the
 * first page and wires up the grid, the load-more footer and the adapter's click callbacks. The
 * presenter reports back through showData, showError and onLoadMoreFinished. A refresh replaces
 * the adapter's contents and puts a null placeholder at index 0 for the header, while load-more
 * appends. Dagger fills the presenter in setupActivityComponent.
 */
package cn.landanor.mobile.ui.home.suning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivitySuningBinding;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;
import cn.landanor.mobile.ui.home.suning.adapter.SuningAdapter;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.DividerItemDecoration;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.sn.SnUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.suning.component.DaggerSuningComponent;
import app.suning.module.SuningModule;
import app.suning.presenter.SuningPresenter;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class SuningActivity extends BaseActivity implements OnLoadMoreListener {
    private ActivitySuningBinding binding;
    @Inject
    public SuningPresenter presenter;
    private SuningAdapter adapter;
    private GridLayoutManager layoutManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this,3);
        StatusBarUtil.setStatusBarColor(this,R.color.color_white);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_suning);
        setBlackTitleBar("",true);
        initView();
    }
    private void initView(){
        // Requests the first page at once. Because showData checks the adapter for null, results
        // that arrive before the adapter below is built are not bound.
        presenter.loadGoods(true,0);
        binding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent otherRuleIntent = new Intent(SuningActivity.this, UniversaWebActivity.class);
                // Opens the rules page in the app's web activity through the Url extra.
                otherRuleIntent.putExtra("Url","http://rules.example/btgz_sn");
                startActivity(otherRuleIntent);
            }
        });
        binding.tvToWph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeakReference lets the activity be collected while the Suning link is
                // generated; the completion callback does nothing.
                SnUtils.genBySuningUrl(new WeakReference<>(SuningActivity.this),true,"", new SnUtils.CallBack(){
                    @Override
                    public void onComplete(){
                    }
                });
            }
        });
        // Pull-to-refresh is off, so only the footer's load-more reaches onLoadMore.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        layoutManager=new GridLayoutManager(context,2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context));
        // The lookup reads the adapter field at layout time, after it has been assigned below.
        // Item rows take one of the two columns, and the header at position 0 takes both.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(adapter.getItemViewType(position)==SuningAdapter.TYPE_ITEM){
                    return 1;
                }
                return 2;
            }
        });
        adapter=new SuningAdapter(context);
        adapter.setOnItemClickListener(new SuningAdapter.OnItemClickListener() {
            @Override
            public void onHeadClick(WphActModel wphActModel) {
                // A header banner click asks the presenter to load that banner by its id.
                presenter.loadBanner(wphActModel.getBannerId());
            }

            @Override
            public void onItemClick(ClassifyItemList classifyItemList) {
                // An item click opens the product page with the item id, model type and shop id,
                // plus the "sn" source tag.
                CommodityDetailsOtherActivity.start2(context,classifyItemList.getItemId(),classifyItemList.getModelType(),classifyItemList.getShopId(),"sn");
            }
        });

        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the Suning component from the app component and a module holding this activity, then
     * injects presenter. initView calls presenter immediately, so this must have run before
     * onCreate reaches it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSuningComponent.builder()
                .appComponent(appComponent)
                .suningModule(new SuningModule(this))
                .build()
                .inject(this);

    }
    /**
     * Takes a page from the presenter. str becomes the jump button's label and the network error
     * view is hidden. For example, a refresh with items [a, b] becomes [null, a, b], so the
     * adapter shows the header at 0 and a and b in the grid.
     */
    public void showData(boolean isRefresh,List<ClassifyItemList> classifyItemLists, WphActModel wphActModel, List<WphActModel> wphActModelList, String str) {
        binding.tvToWph.setText(str);
        binding.includeNetwork.setVisibility(View.GONE);
        if(isRefresh){
            if(adapter!=null){
                // The null at index 0 fills the header slot, because the adapter treats position 0
                // as the header. This changes the caller's list.
                classifyItemLists.add(0,null);
                adapter.setItems(classifyItemLists,wphActModel,wphActModelList);
            }
        }else{
            // On load-more, a null or empty page ends paging with the no-more-data footer, and a
            // non-empty page is appended.
            if(classifyItemLists!=null&&classifyItemLists.size()>0&&adapter!=null){
                binding.refreshLayout.finishLoadMore();
                adapter.appendItems(classifyItemLists);
            }else{
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * A failed first load shows the full-page error view, and a click on it retries page one. A
     * failed load-more shows a toast and closes the footer so it can fire again.
     */
    public void showError(Throwable throwable,boolean isRefresh) {
        if(isRefresh) {
            binding.includeNetwork.setVisibility(View.VISIBLE);
            binding.includeNetwork.setErrorShow(throwable);
            binding.includeNetwork.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    presenter.loadGoods(true,0);
                }
            });
        }else{
            IToast.show(context, "加载错误"+throwable.toString());
            binding.refreshLayout.finishLoadMore();
        }
    }

    public void onLoadMoreFinished() {
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The false flag marks the load-more case, as opposed to the true used for the first load
        // and the retry.
        presenter.loadGoods(false,1);

    }
}
