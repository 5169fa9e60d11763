/*
 * Shows a two-column product grid under a banner header, with the data loaded by an injected
 * JdPresenter. onCreate sets up the status bar and binding, then initView requests the first page
 * and wires the list, and reaching the bottom requests further pages. Results come back through
 * the public methods setData, showLoadError, the finish methods and openJdUrl. setData relies on
 * the adapter that initView creates.
 */
package cn.landanor.mobile.ui.home.jd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityJdBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;
import cn.landanor.mobile.ui.home.jd.adpater.JdAdapter;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.DividerItemDecoration;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.jd.JDPull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

import jd.component.DaggerJdComponent;
import jd.module.JdModule;
import jd.presenter.JdPresenter;

public class JdActivity extends BaseActivity implements OnLoadMoreListener
{
	private ActivityJdBinding binding;

	/**
	 * Filled by setupActivityComponent; initView calls it straight away, so injection must be done
	 * before onCreate reaches initView.
	 */
	@Inject
	public JdPresenter presenter;

	private JdAdapter adapter;
	private GridLayoutManager layoutManager;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		StatusBarUtil.StatusBarLightMode(this,3);
		StatusBarUtil.setStatusBarColor(this,R.color.color_white);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_jd);
		setBlackTitleBar("",true);
		initView();
	}

	/**
	 * With isShow true the error view covers the page, and tapping it repeats the first load with
	 * the same arguments as initView. Otherwise only a toast appears and the footer's load-more
	 * state is ended, so it can be pulled again.
	 */
	public void showLoadError(Throwable throwable, boolean isShow) {
		if (isShow){
			binding.networkView.setVisibility(View.VISIBLE);
			binding.networkView.setErrorShow(throwable);
			binding.networkView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					presenter.loadVenue(true,0);
				}
			});
		}else{
			IToast.show(context,"您的网络开小差了，请重试");
			finishLoading();
		}
	}

	public void finishLoading() {
		binding.refreshLayout.finishLoadMore();
	}

	public void finishLoadMoreWithNoMoreData() {
		binding.refreshLayout.finishLoadMoreWithNoMoreData();
	}
	//刷新数据
	public void setData(boolean isShow, List<ClassifyItemList> items, WphActModel headModel, List<WphActModel> headModelList, String wphRule) {
		// isShow true replaces the whole list with a first page; false appends a page. In both
		// cases the rule text is set and the error view is hidden.
		binding.tvToWph.setText(wphRule);
		binding.networkView.setVisibility(View.GONE);
		if (isShow){
			if(adapter != null){
				// A null at index 0 fills the header slot, because JdAdapter treats position 0 as
				// the header and reads items by adapter position. The caller's list is changed in
				// place. Example: 10 products become 11 entries.
				items.add(0,null);
				adapter.setItems(items,headModel,headModelList);
			}
		}else{
			if(items != null && adapter != null){
				// An empty page shows the no-more-data footer, and a non-empty one just ends this
				// load. A null page, or no adapter yet, also ends paging.
				if (items.size() == 0){
					binding.refreshLayout.finishLoadMoreWithNoMoreData();
				}else{
					binding.refreshLayout.finishLoadMore();
				}
				adapter.addItems(items);
			}else {
				binding.refreshLayout.finishLoadMoreWithNoMoreData();
			}
		}
	}
	public void openJdUrl(String url) {
		// When that package is installed, the session's replication value is set and the link goes
		// through JDPull. Otherwise JumpUtils opens it with the fixed arguments 0 and "0".
		if (MiscellaneousUtils.isPkgInstalled(context,"com.jingdong.app.mall")){
			MerchantSession.getInstance(context).setReplication("内部复制");
			JDPull.setPull(context, url);
		} else {
			JumpUtils.setJump(context, url, 0,"0");
		}
	}

	public void initView(){
		presenter.loadVenue(true,0);
		binding.tvRule.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(JdActivity.this,UniversaWebActivity.class);
				intent.putExtra("Url","http://www.shop.example/app-xsjc/xsjc_jd.html");
				startActivity(intent);
			}
		});
		binding.tvToWph.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				presenter.loadRule();
			}
		});

		// Pull-to-refresh is off. Only the footer's load-more works, and it calls onLoadMore on
		// this activity.
		binding.refreshLayout.setEnableRefresh(false);
		binding.refreshLayout.setOnLoadMoreListener(this);
		binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
		layoutManager = new GridLayoutManager(context, 2);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.addItemDecoration(new DividerItemDecoration(context));

		// The header spans both columns and each product takes one. adapter is assigned later in
		// this method, but the lookup only runs during layout, which happens after setAdapter.
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override public int getSpanSize(int position)
			{
				int viewType = adapter.getItemViewType(position);
				return viewType == JdAdapter.TYPE_ITEM ? 1 : 2;
			}
		});

		adapter = new JdAdapter(context);
		adapter.setOnItemClickListener(new JdAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(ClassifyItemList classifyItemList) {
				CommodityDetailsOtherActivity.start2(context, classifyItemList.getItemId(), classifyItemList.getModelType(), classifyItemList.getShopId(), "jd");
			}

			@Override
			public void onBannerClick(WphActModel bannerModel) {
				presenter.loadBanner(bannerModel.getBannerId());
			}
		});
		binding.recyclerView.setAdapter(adapter);
	}

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		// Builds the generated component from the app graph and a JdModule holding this activity,
		// then fills presenter.
		DaggerJdComponent.builder()
				.appComponent(appComponent)
				.jdModule(new JdModule(this))
				.build().inject(this);
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout)
	{
		// Later pages pass false and 1, while the first load passes true and 0. What these values
		// mean is decided by the presenter.
		presenter.loadVenue(false, 1);
	}
}
