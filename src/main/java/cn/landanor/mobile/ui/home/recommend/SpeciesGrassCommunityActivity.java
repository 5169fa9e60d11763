/*
 * Shows a community feed screen with a banner carousel above a two-column staggered grid of posts,
 * and three tabs that pick the feed type sent to the presenter. The presenter is injected through
 * the Dagger component and must be in place before initView runs, since initView calls it at once.
 * Presenter results come back through setBanner, setPlantingGrass, setNoDataAvailable and
 * setThumbsUp. plantingGrassType is shared by tab clicks, load more and the return from the detail
 * screen, so every feed request uses the tab last chosen.
 */
package cn.landanor.mobile.ui.home.recommend;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivitySpeciesGrassCommunityBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.recommend.PlantingGrass;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.home.recommend.adapter.SpeciesGrassCommunityAdapter;
import cn.landanor.mobile.ui.home.recommend.component.DaggerSpeciesGrassCommunityComponent;
import cn.landanor.mobile.ui.home.recommend.module.SpeciesGrassCommunityModule;
import cn.landanor.mobile.ui.home.recommend.presenter.SpeciesGrassCommunityPresenter;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.utils.AppBarStateChangeListener;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.GlideImageLoader;
import cn.landanor.mobile.views.SpacesItemDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 社区
 */

public class SpeciesGrassCommunityActivity extends BaseActivity implements OnLoadMoreListener, View.OnClickListener, OnBannerListener, SpeciesGrassCommunityAdapter.OnItemClicked {
    private ActivitySpeciesGrassCommunityBinding binding;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Kept so OnBannerClick can map a clicked banner index back to its entry; it is set only when
     * a non-empty banner list arrives.
     */
    private List<DialogEntity> dialogEntityList;
    private SpeciesGrassCommunityAdapter adapter;
    /**
     * Replaced by a refreshed page and appended to by load more; it stays null until the first
     * non-empty refreshed page, and setThumbsUp indexes into it by adapter position.
     */
    private List<PlantingGrass> plantingGrassList;
    //latest   ---最新
    //hottest  ---最热
    //selected ---精选
    private String plantingGrassType = "latest";
    /**
     * Assigned by SpeciesGrassCommunityActivity_MembersInjector.injectPresenter, which writes the
     * field directly, so it has to stay non-private.
     */
    @Inject
    public SpeciesGrassCommunityPresenter presenter;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module that receives this activity, then fills the @Inject
        // field on this instance.
        DaggerSpeciesGrassCommunityComponent
                .builder()
                .appComponent(appComponent)
                .speciesGrassCommunityModule(new SpeciesGrassCommunityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this,R.color.color_white);
        // The binding must exist before initView and initEvent, since both read views from it.
        binding = DataBindingUtil.setContentView(SpeciesGrassCommunityActivity.this, R.layout.activity_species_grass_community);
        setWhiteActionBarStyle("种草社区", true);
        // initView sends the first banner and feed requests and sets up the refresh layout and
        // grid; initEvent then wires the listeners and attaches the adapter.
        initView();
        initEvent();
    }

    private void initView() {
        presenter.getBanner("community");
        // The first page is asked for with the refresh flag true and 0 as the third argument; load
        // more sends false and 20 instead.
        presenter.getPlantingGrass(plantingGrassType, true, 0);
        // Pull-to-refresh is off, so only the bottom footer loads data, and it does not fire while
        // the posts do not yet fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setNestedScrollingEnabled(false);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Stops the layout manager from moving items between columns by itself; the scroll
        // listener below asks for a re-layout of columns only near the top.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.speciesGrassRec.setLayoutManager(staggeredGridLayoutManager);
        binding.speciesGrassRec.addItemDecoration(new SpacesItemDecoration(MiscellaneousUtils.dip2px(context, 5f)));
        // With no item animator, each full dataset notification redraws the grid without change
        // animations.
        binding.speciesGrassRec.setItemAnimator(null);
    }

    private void initEvent() {
        binding.imgTop.setOnClickListener(this);
        binding.tvLatest.setOnClickListener(this);
        binding.tvHottest.setOnClickListener(this);
        binding.tvSelected.setOnClickListener(this);
        //瀑布流布局
        binding.speciesGrassRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The array has one slot per column, matching the span count of 2 used when the
                // layout manager was built.
                int firstVisibleItems[] = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops and item 1 is the first fully visible item in either
                    // column, span assignments are recomputed so the two columns line up again
                    // near the top.
                    if (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1) {
                        staggeredGridLayoutManager.invalidateSpanAssignments();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The back-to-top button appears only once the scroll offset is above 400; at an
                // offset of 400 or less it is hidden again.
                if (binding.speciesGrassRec.computeVerticalScrollOffset() > 400) {
                    binding.imgTop.setVisibility(View.VISIBLE);
                } else {
                    binding.imgTop.setVisibility(View.GONE);
                }
            }
        });
        binding.avAppbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The app bar is white only when fully collapsed; when expanded or part-way it is
                // transparent.
                if (state == State.EXPANDED) {
                    //展开状态
                    binding.avAppbar.setBackgroundColor(Color.TRANSPARENT);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    binding.avAppbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    binding.avAppbar.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });
        // The adapter starts with no data; setPlantingGrass fills it once the presenter answers.
        adapter = new SpeciesGrassCommunityAdapter(context, null);
        adapter.setOnItemClicked(this);
        binding.speciesGrassRec.setAdapter(adapter);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load more keeps the current tab type and sends the refresh flag false with 20 as the
        // third argument.
        presenter.getPlantingGrass(plantingGrassType, false, 20);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_top:
                // Scrolling the list alone would leave the app bar collapsed, so its behaviour
                // offset is also reset to 0 below to show the header again.
                binding.speciesGrassRec.scrollToPosition(0);
                binding.refreshLayout.closeHeaderOrFooter();
                //获取AppbarLayout的LayoutParams对象
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.avAppbar.getLayoutParams();
                //获取LayoutParams的Behavior
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                //只有是AppBarLayout.Behavior时才能获取TopAndBottomOffset，将其复位
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
                    int offset = appBarBehavior.getTopAndBottomOffset();
                    if (offset != 0) {
                        appBarBehavior.setTopAndBottomOffset(0);
                    }
                }
                break;
            case R.id.tv_latest:
                // Each tab case highlights its own tab, greys the other two, stores the type and
                // asks for a fresh first page of that type.
                binding.tvLatest.setTextColor(Color.parseColor("#FF4D3A"));
                binding.tvLatest.setBackgroundResource(R.drawable.bg_33ff4d3a);
                binding.tvHottest.setTextColor(Color.parseColor("#333333"));
                binding.tvHottest.setBackgroundResource(R.drawable.bg_f2f2f2);
                binding.tvSelected.setTextColor(Color.parseColor("#333333"));
                binding.tvSelected.setBackgroundResource(R.drawable.bg_f2f2f2);
                plantingGrassType = "latest";
                presenter.getPlantingGrass(plantingGrassType, true, 0);
                break;
            case R.id.tv_Hottest:
                binding.tvLatest.setTextColor(Color.parseColor("#333333"));
                binding.tvLatest.setBackgroundResource(R.drawable.bg_f2f2f2);
                binding.tvHottest.setTextColor(Color.parseColor("#FF4D3A"));
                binding.tvHottest.setBackgroundResource(R.drawable.bg_33ff4d3a);
                binding.tvSelected.setTextColor(Color.parseColor("#333333"));
                binding.tvSelected.setBackgroundResource(R.drawable.bg_f2f2f2);
                plantingGrassType = "hottest";
                presenter.getPlantingGrass(plantingGrassType, true, 0);
                break;
            case R.id.tv_Selected:
                binding.tvLatest.setTextColor(Color.parseColor("#333333"));
                binding.tvLatest.setBackgroundResource(R.drawable.bg_f2f2f2);
                binding.tvHottest.setTextColor(Color.parseColor("#333333"));
                binding.tvHottest.setBackgroundResource(R.drawable.bg_f2f2f2);
                binding.tvSelected.setTextColor(Color.parseColor("#FF4D3A"));
                binding.tvSelected.setBackgroundResource(R.drawable.bg_33ff4d3a);
                plantingGrassType = "selected";
                presenter.getPlantingGrass(plantingGrassType, true, 0);
                break;
        }
    }

    /**
     * 轮播图加载
     *
     * @param list
     */
    public void setBanner(List<DialogEntity> list) {
        // A null or empty list hides the banner and leaves dialogEntityList unchanged.
        if (list != null && list.size() > 0) {
            this.dialogEntityList = list;
            binding.soeciesBanner.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                images.add(list.get(i).thumbnailsUrl);
            }
            //获取屏幕的宽度
            double screenWidth = getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams params = binding.soeciesBanner.getLayoutParams();
            //设置动态宽高比
            params.height = (int) (screenWidth * 146.0 / 375.0);
            binding.soeciesBanner.setLayoutParams(params);
            //设置banner样式
            binding.soeciesBanner.setBannerStyle(1);
            //设置图片加载器
            binding.soeciesBanner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            binding.soeciesBanner.setImages(images);
            //设置banner动画效果
            binding.soeciesBanner.setBannerAnimation(Transformer.Default);
            //设置标题集合（当banner样式有显示title时）
            binding.soeciesBanner.setBannerTitles(images);
            //设置轮播时间
            binding.soeciesBanner.setDelayTime(3000);
            //设置是否自动轮播（不设置则默认自动）
            binding.soeciesBanner.isAutoPlay(true);
            //设置指示器位置（当banner模式中有指示器时）
            binding.soeciesBanner.setIndicatorGravity(6)
                    //设置banner点击事件
                    .setOnBannerListener(this)
                    //banner设置方法全部调用完毕时最后调用
                    .start();
        } else {
            binding.soeciesBanner.setVisibility(View.GONE);
        }
    }

    /**
     * The index i is used directly on dialogEntityList, so it relies on the banner images being
     * built in the same order as that list.
     */
    @Override
    public void OnBannerClick(int i) {
        //外链
        JumpUtils.setJump(context, dialogEntityList.get(i).url, dialogEntityList.get(i).isTaobao, "1");
    }

    /**
     * 获取种草社区动态
     *
     * @param list
     * @param isRefresh
     */
    public void setPlantingGrass(List<PlantingGrass> list, boolean isRefresh) {
        // A refresh replaces the adapter data and the kept list, while load more appends to both;
        // a null or empty result changes neither.
        if (isRefresh) {
            if (list != null && list.size() > 0) {
                adapter.setduplication(list);
                adapter.notifyDataSetChanged();
                this.plantingGrassList = list;
            }
        } else {
            if (list != null && list.size() > 0) {
                adapter.setAdd(list);
                adapter.notifyDataSetChanged();
                this.plantingGrassList.addAll(list);
            }
        }
        // A page of 20 or more posts leaves load more enabled, while a page of 12, an empty page
        // or null marks the feed as having no more data.
        if (list != null && list.size() > 19) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    /**
     * 没有更多数据
     */
    public void setNoDataAvailable() {
        // Called when the presenter reports no data; it disables further load more until a
        // refreshed page arrives.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Opens the detail screen with request code 102, and onActivityResult reloads the current tab
     * when that screen returns.
     */
    @Override
    public void onItemClicked(String communityId) {
        Intent intent = new Intent(context, SpeciesGrassDetailsActivity.class);
        intent.putExtra("communityId", communityId);
        startActivityForResult(intent, 102);
    }

    /**
     * The like request is sent only when the session reports a login and holds user info;
     * otherwise the login screen opens and nothing is sent.
     */
    @Override
    public void onItemClicked(PlantingGrass info, int p) {
        if (MerchantSession.getInstance(SpeciesGrassCommunityActivity.this).isLogin()
                && MerchantSession.getInstance(SpeciesGrassCommunityActivity.this).getInfo() != null) {//已登录
            presenter.getThumbsUp(info.getId(), p);
        } else {//未登录
            Intent intent = new Intent(SpeciesGrassCommunityActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 点赞
     *
     * @param map
     * @param p
     */
    public void setThumbsUp(Map<String, String> map, int p) {
        // The response map is read for thumbsUp and praiseNumber; thumbsUp "1" or "2" is copied to
        // the post at p, any other value leaves it as it was, and the praise count is always
        // overwritten, even with null.
        if (map != null) {
            String communityId = map.get("communityId");
            String thumbsUp = map.get("thumbsUp");
            String praiseNumber = map.get("praiseNumber");
            if (thumbsUp != null && thumbsUp.equals("1")) {
                //点过赞
                plantingGrassList.get(p).setThumbsUp("1");
            } else if (thumbsUp != null && thumbsUp.equals("2")) {
                //没点过赞
                plantingGrassList.get(p).setThumbsUp("2");
            }
            plantingGrassList.get(p).setPraise(praiseNumber);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancel, reloads the first page of the current tab.
        if (requestCode == 102) {
            presenter.getPlantingGrass(plantingGrassType, true, 0);
        }
    }
}
