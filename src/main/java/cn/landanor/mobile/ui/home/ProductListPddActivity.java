/*
 * Searches products by a keyword and shows the results in one of two modes, chosen by the
 * "contact" extra. When it is "拼多多" the results fill a two-column grid through
 * presenter.loadPddProducts; otherwise they fill a linear list through presenter.loadProducts. The
 * sort tabs, the coupon toggle and the filter popup only change fields such as sortType,
 * couponOnly, goodsType, priceFloor and priceCeiling and then call autoRefresh. The refresh and
 * load-more callbacks send those fields to the presenter, and results come back through the public
 * show methods and setScreening. An empty first page swaps in a second refresh layout holding
 * recommendations, and noDataMode then sends load-more requests there. On finish, search terms are
 * merged into the "search_list" preference.
 */
package cn.landanor.mobile.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.databinding.ActivityProductListPddBinding;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.search.ListData;
import cn.landanor.mobile.model.home.search.Platform;
import cn.landanor.mobile.model.home.search.Price;
import cn.landanor.mobile.model.home.search.Screening;
import cn.landanor.mobile.popup.ProductListPopupWindow;
import cn.landanor.mobile.popup.adapter.PlatformAdapter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.home.adapter.CommodityAdapter;
import cn.landanor.mobile.ui.home.adapter.NotDataAdapter;
import cn.landanor.mobile.ui.home.pingduoduo.adapter.PingDuoDuoProductAdapter;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.views.GridSpaceItemDecoration;
import cn.landanor.mobile.views.divideritemdecoration.Y_DividerItemDecoration;

import com.alibaba.fastjson.JSON;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.ui.home.di.ProductListPddActivityComponentImpl;
import app.ui.home.di2.ProductListPddActivityModule;
import app.home.classify.ProductListPddPresenter;
import app.ui.border.BorderBuilder;
import app.ui.border.BorderSides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品列表-拼多多
 */
public class ProductListPddActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, PlatformAdapter.onItemPlatform, ProductListPopupWindow.onItemPPrice {
    // 推荐商品Adapter
    private NotDataAdapter notDataAdapter;
    // 筛选弹窗
    private ProductListPopupWindow screenPopup;
    /**
     * Filter options for the popup. They are set only through setScreening, which ignores null,
     * and the filter tab opens no popup until they exist. Reset and the popup adapters change the
     * selection flags inside this same object.
     */
    private Screening screening;
    /**
     * Terms merged into the stored search history in finish, skipping any that are already stored.
     */
    public ArrayList<String> pendingSearches = new ArrayList<>();
    /**
     * Loaded from the "search_list" preference in finish, extended, then written back as JSON.
     */
    public ArrayList<String> searchHistory = new ArrayList<>();
    /**
     * Keyword sent with every product request. The intent and onNewIntent can set it to null when
     * the extra is absent, because getStringExtra returns null for a missing key.
     */
    private String searchContent = "";               // 输入数据
    public static final String SUPER_LABEL = "超级";
    /**
     * Mode switch, compared against "拼多多" throughout. The default given in onCreate keeps those
     * equals calls from ever running on null.
     */
    private String contact;                          // 淘宝、拼多多
    /**
     * The 拼多多 mode uses "0", "6", "3" and "4". The other mode uses "tk_total_sales",
     * "total_sales_des", "price_asc" and "price_des" for the same four orders. initView resets the
     * value to match the mode.
     */
    private String sortType = "tk_total_sales";      // 排序字段  综合:0 销量:6 最低价:3 最高价: 4
    /**
     * Set to true only by the coupon tab and cleared only by the 综合 and 销量 tabs. Every change
     * triggers a refresh.
     */
    private boolean couponOnly = false;              // 是否只看券
    private String categoryId;
    /**
     * Lower price bound, where 0 means no bound. It is set from a preset range or from the popup
     * text on confirm, and cleared by reset.
     */
    private int priceFloor = 0;
    /**
     * Upper price bound, where 0 means no bound. On confirm it is swapped with priceFloor when
     * both are positive and the floor is higher.
     */
    private int priceCeiling = 0;
    /**
     * Paging cursor for the non-拼多多 mode only. It is reset to "1" on each refresh and replaced by
     * the server's minId after each commodity page.
     */
    private String minId = "1";
    /**
     * Platform filter taken from onPlatformSelected. The empty string means no platform, and reset
     * clears it.
     */
    private String goodsType = "";
    /**
     * Set by Reset, so that the next confirm dismisses the popup and refreshes without checking
     * whether any filter is active. Closing the popup or confirming clears it.
     */
    private boolean filterReset = false;
    private boolean noDataMode = false;

    /**
     * Filled in by setupActivityComponent, and initView already calls it, so injection must be
     * done before onCreate reaches initView.
     */
    @Inject
    public ProductListPddPresenter presenter;
    private ActivityProductListPddBinding binding;
    /**
     * 拼多多商品Adapter
     */
    private PingDuoDuoProductAdapter pddProductAdapter;
    /**
     * Replaced on each non-empty refresh in the list mode, and appended to on load-more.
     */
    private CommodityAdapter commodityAdapter;
    /**
     * Exists only in the 拼多多 mode, and linearLayoutManager only in the other mode. The scroll
     * listener picks whichever one initView created.
     */
    private GridLayoutManager pddLayoutManager;
    private GridLayoutManager recommendLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Shows ten placeholder rows in homeLoadData. The layout differs per mode.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 修改状态栏字体颜色
        StatusBarUtil.StatusBarLightMode(this, 3);
        // 设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        // The binding must be set before initView, since every view access below goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list_pdd);
        searchContent = getIntent().getStringExtra("searchContent");
        contact = getIntent().getStringExtra("contact");
        if (contact == null) {
            //默认淘宝
            contact = "淘宝";
        }
        // Normalized to the empty string when the "Cid" extra is absent.
        categoryId = getIntent().getStringExtra("Cid");
        if (categoryId == null) {
            categoryId = "";
        }

        // Must run before initListeners, which sets a span lookup on recommendLayoutManager. That
        // manager is only created in initView, so the reverse order would throw a
        // NullPointerException.
        initView();
        initListeners();

        //恢复输入框搜索内容
        restoreSearchText();
    }

    /**
     * Builds the component with this activity handed to the module, then injects the presenter
     * field.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ProductListPddActivityComponentImpl //
                .builder() //
                .appComponent(appComponent) //
                .activityModule(new ProductListPddActivityModule(this)) //
                .build() //
                .inject(this);
    }

    private void initView() {
        // Besides choosing the layout, this branch sets the default sort code and asks the
        // presenter for the filter options that later arrive through setScreening.
        if (contact.equals("拼多多")) {// 拼多多
            sortType = "0";
            presenter.loadPddScreening(searchContent);

            // 初始化item显示
            pddLayoutManager = new GridLayoutManager(context, 2);
            binding.homeLoadData.setLayoutManager(pddLayoutManager);
            // Gives two columns a spacing of 10dp, converted to pixels for this screen.
            binding.homeLoadData.addItemDecoration(new GridSpaceItemDecoration(2, MiscellaneousUtils.dip2px(context, 10.0F), true));
            skeletonScreen = Skeleton.bind(binding.homeLoadData)
                    .adapter(pddProductAdapter)
                    .shimmer(false)
                    .count(10)
                    // 设置骨架图展示数据
                    .load(R.layout.item_home_commodity_gsk)
                    .show();

            binding.refreshLayout.setBackgroundColor(Color.parseColor("#F7F7F7"));
        } else {
            sortType = "tk_total_sales";
            presenter.loadScreening(searchContent);
            // 初始化item显示
            linearLayoutManager = new LinearLayoutManager(this);
            binding.homeLoadData.setLayoutManager(linearLayoutManager);

            skeletonScreen = Skeleton.bind(binding.homeLoadData)
                    .adapter(commodityAdapter)
                    .shimmer(false)
                    .count(10)
                    // 设置骨架图展示数据
                    .load(R.layout.item_home_commodity_sk)
                    .show();
        }
        // Starts the first load through onRefresh, which reads the sortType and searchContent set
        // above.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh is off for the recommendation list, so that list only grows through
        // load-more.
        binding.productRefreshLayout.setEnableRefresh(false);
        binding.productRefreshLayout.setOnRefreshListener(this);
        binding.productRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.productRefreshLayout.setOnLoadMoreListener(this);
        binding.productRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // 推荐商品
        recommendLayoutManager = new GridLayoutManager(context, 2);
        binding.productLoadData.setLayoutManager(recommendLayoutManager);
        binding.productLoadData.addItemDecoration(new ProductItemDecoration(context));
    }

    /**
     * Draws borders for the recommendation grid. Position 0 is the null header row that
     * showProductList inserts, and later positions alternate between the left and right column.
     */
    public class ProductItemDecoration extends Y_DividerItemDecoration {

        public ProductItemDecoration(Context context) {
            super(context);
        }

        @Override
        public BorderSides getDivider(int itemPosition) {
            // Positions are never negative and the switch covers both remainders, so this null is
            // only returned if a position below 1 other than 0 arrives.
            BorderSides builder = null;
            if (itemPosition > 0) {//非头部条目

                // With the header at position 0, position 1 is the left cell and position 2 the
                // right cell of the first row. The left cell gets 10 on the left and 5 on the
                // right, and the right cell gets 5 on the left and 10 on the right. That gives 10
                // at each edge and 5+5=10 between the cells.
                switch (itemPosition % 2) {
                    case 0:
                        builder = new BorderBuilder()
                                .right(true, Color.parseColor("#f7f7f7"), 10.0F, 0.0F, 0.0F)
                                .top(true, Color.parseColor("#f7f7f7"), 10.0F, 0.0F, 0.0F)
                                .left(true, Color.parseColor("#f7f7f7"), 5.0F, 0.0F, 0.0F)
                                .build();
                        break;
                    case 1:
                        builder = new BorderBuilder()
                                .left(true, Color.parseColor("#f7f7f7"), 10.0F, 0.0F, 0.0F)
                                .top(true, Color.parseColor("#f7f7f7"), 10.0F, 0.0F, 0.0F)
                                .right(true, Color.parseColor("#f7f7f7"), 5.0F, 0.0F, 0.0F)
                                .build();
                        break;

                }
            } else {//头部条目
                // The header row gets only a zero-width bottom side, so no gap is drawn around it.
                builder = new BorderBuilder()
                        .bottom(true, 0, 0.0F, 0.0F, 0.0F)
                        .build();
            }
            return builder;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        // Rows of view type 1 take one of the two columns, and any other type, such as the header,
        // takes the full width. notDataAdapter is assigned in showNotData just as it becomes
        // productLoadData's adapter, so the lookup has it once rows exist.
        recommendLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (notDataAdapter.getItemViewType(position) == 1) {
                    return 1;
                }
                return 2;
            }
        });
        binding.productLoadData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Despite its name, this variable holds the first visible position.
                int itemHeight = recommendLayoutManager.findFirstVisibleItemPosition();
                View view = recommendLayoutManager.findViewByPosition(itemHeight);
                // A null view, such as for the position RecyclerView.NO_POSITION on an empty list,
                // leaves the button as it was.
                if (view != null) {
                    // Estimates the scrolled distance as position × row height − top, where top is
                    // zero or negative. For example, position 3 with height 200 and top −50 gives
                    // 600+50=650, which is above 500, so the back-to-top button shows.
                    if (((itemHeight * view.getHeight()) - view.getTop()) > 500) {
                        binding.topImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.topImage.setVisibility(View.GONE);
                    }
                }

            }
        });
        binding.homeLoadData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int itemHeight;
                View view;
                // Picks the manager that initView created for the current mode. The other manager
                // field is still null.
                if (contact.equals("拼多多")) {// 拼多多
                    itemHeight = pddLayoutManager.findFirstVisibleItemPosition();
                    view = pddLayoutManager.findViewByPosition(itemHeight);
                } else {
                    itemHeight = linearLayoutManager.findFirstVisibleItemPosition();
                    view = linearLayoutManager.findViewByPosition(itemHeight);
                }
                if (view != null) {
                    if (((itemHeight * view.getHeight()) - view.getTop()) > 500) {
                        binding.topImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.topImage.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Every listener is this activity, so all of these clicks route through onClick by view
        // id.
        binding.searchEdit.setOnClickListener(this);                  // 打开搜索页面
        binding.searchLayout.setOnClickListener(this);                // 刷新列表
        binding.llSynthesisLayout.setOnClickListener(this);           // 综合
        binding.salesLayout.setOnClickListener(this);                 // 销量
        binding.ticketLayout.setOnClickListener(this);                // 优惠券
        binding.synthesisLayout.setOnClickListener(this);             // 综合排序选择弹窗
        binding.priceOrderLayout.setOnClickListener(this);            // 价格降序
        binding.priceAscendingLayout.setOnClickListener(this);        // 价格升序
        binding.screeningText.setOnClickListener(this);               // 类目筛选弹窗
        binding.bouncingLayout.setOnClickListener(this);              // 综合弹窗
        binding.closeLayout.setOnClickListener(this);                 // 关闭页面
        binding.topImage.setOnClickListener(this);
    }

    private void restoreSearchText() {
        binding.searchEdit.setText(searchContent);
    }

    /**
     * Merges pending search terms into the stored history before closing. For example, stored
     * ["a","b"] with pending ["b","c"] becomes ["a","b","c"]. Repeats inside pendingSearches are
     * all kept, because filterHistory only compares against searchHistory, which is not extended
     * until after the loop.
     */
    @Override
    public void finish() {
        ISharedPreferences iSharedPreferences = ISharedPreferences.getInstance(context, "LANDANOR");
        String search_history = iSharedPreferences.getString("search_list", null);
        // When nothing is stored, whatever searchHistory already holds in memory is used as the
        // base.
        if (!TextUtils.isEmpty(search_history)) {
            searchHistory = (ArrayList<String>) JSON.parseArray(search_history).toJavaList(String.class);
        }
        List<String> newSearches = new ArrayList<>();
        for (String search : pendingSearches) {
            // filterHistory returns null for a stored term, and TextUtils.isEmpty also drops empty
            // strings, so "" is never added.
            if (!TextUtils.isEmpty(filterHistory(search))) {
                newSearches.add(search);
            }
        }
        if (newSearches.size() > 0) {
            searchHistory.addAll(newSearches);
        }
        // The list is written with Gson and read back above with fastjson; both use a plain JSON
        // string array.
        Gson gson = new Gson();
        String searchHistoryJson = gson.toJson(searchHistory);
        iSharedPreferences.putString("search_list", searchHistoryJson);
        // The history is saved first, so the close button and the search box both persist it
        // before the activity closes.
        super.finish();
    }

    /**
     * Scans linearly and returns null when the term is already stored, otherwise the term itself.
     * TextUtils.equals treats two nulls as equal.
     */
    private String filterHistory(String search) {
        for (String beHistorySearch : searchHistory) {
            if (TextUtils.equals(beHistorySearch, search)) {
                return null;
            }
        }
        return search;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 打开搜索页面
            case R.id.ev_Search:
                // Tapping the search box does not edit it here. It closes this screen, which also
                // saves the history in finish.
                finish();
                break;
            // 搜索
            case R.id.search_layout:
                // Editable.toString never returns null, so only the emptiness check matters, and
                // an empty box does nothing. Sort and filters are kept for the new keyword.
                if (binding.searchEdit.getText().toString() != null && !binding.searchEdit.getText().toString().isEmpty()) {
                    searchContent = binding.searchEdit.getText().toString();
                    binding.networkView.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.productRefreshLayout.setVisibility(View.GONE);
                    binding.refreshLayout.autoRefresh();
                }
                break;
            // 综合排序选择弹窗
            case R.id.synthesis_ll:
                // Handles the 综合 option in the sort popup. Choosing the label already shown
                // returns early with no request. Otherwise it highlights the option, closes the
                // popup, sets the mode's code and refreshes.
                if (binding.synthesisText.getText().toString().equals("综合")) {
                    return;
                } else {
                    binding.synthesisImage.setVisibility(View.VISIBLE);
                    binding.listSynthesisText.setTextColor(Color.parseColor("#ff4d3a"));
                    binding.priceAscendingImage.setVisibility(View.GONE);
                    binding.priceAscendingText.setTextColor(Color.parseColor("#333333"));
                    binding.priceOrderImage.setVisibility(View.GONE);
                    binding.priceOrderText.setTextColor(Color.parseColor("#333333"));
                    binding.synthesisText.setText("综合");
                    binding.bouncingLayout.setVisibility(View.GONE);
                    binding.tabImage.setImageResource(R.mipmap.ic_sorting_under);
                    if (contact.equals("拼多多")) {
                        sortType = "0";
                    } else {
                        sortType = "tk_total_sales";
                    }
                    binding.refreshLayout.autoRefresh();
                }
                break;
            // 价格降序
            case R.id.price_order_ll:
                // Handles the price-descending option. The code is "4" in the 拼多多 mode and
                // "price_des" otherwise.
                if (binding.synthesisText.getText().toString().equals("价格降序")) {
                    return;
                } else {
                    binding.synthesisImage.setVisibility(View.GONE);
                    binding.listSynthesisText.setTextColor(Color.parseColor("#333333"));
                    binding.priceAscendingImage.setVisibility(View.GONE);
                    binding.priceAscendingText.setTextColor(Color.parseColor("#333333"));
                    binding.priceOrderImage.setVisibility(View.VISIBLE);
                    binding.priceOrderText.setTextColor(Color.parseColor("#ff4d3a"));
                    binding.synthesisText.setText("价格降序");
                    binding.bouncingLayout.setVisibility(View.GONE);
                    binding.tabImage.setImageResource(R.mipmap.ic_sorting_under);
                    if (contact.equals("拼多多")) {
                        sortType = "4";
                    } else {
                        sortType = "price_des";
                    }
                    binding.refreshLayout.autoRefresh();
                }
                break;
            // 价格升序
            case R.id.price_ascending_ll:
                // Handles the price-ascending option. The code is "3" in the 拼多多 mode and
                // "price_asc" otherwise.
                if (binding.synthesisText.getText().toString().equals("价格升序")) {
                    return;
                } else {
                    binding.synthesisImage.setVisibility(View.GONE);
                    binding.listSynthesisText.setTextColor(Color.parseColor("#333333"));
                    binding.priceAscendingImage.setVisibility(View.VISIBLE);
                    binding.priceAscendingText.setTextColor(Color.parseColor("#ff4d3a"));
                    binding.priceOrderImage.setVisibility(View.GONE);
                    binding.priceOrderText.setTextColor(Color.parseColor("#333333"));
                    binding.synthesisText.setText("价格升序");
                    binding.bouncingLayout.setVisibility(View.GONE);
                    binding.tabImage.setImageResource(R.mipmap.ic_sorting_under);
                    if (contact.equals("拼多多")) {
                        sortType = "3";
                    } else {
                        sortType = "price_asc";
                    }
                    binding.refreshLayout.autoRefresh();
                }
                break;
            // 综合
            case R.id.ll_Synthesis:
                // Tapping the tab while it is already selected, with its underline visible, opens
                // the sort popup. A first tap only selects the tab and closes the popup.
                if (binding.synthesisView.getVisibility() == View.VISIBLE) {
                    binding.bouncingLayout.setVisibility(View.VISIBLE);
                    binding.tabImage.setImageResource(R.mipmap.ic_searchlist_jiage_no);
                } else {
                    binding.bouncingLayout.setVisibility(View.GONE);
                    binding.tabImage.setImageResource(R.mipmap.ic_sorting_under);
                }
                // 综合
                binding.synthesisText.setTextColor(Color.parseColor("#ff4d3a"));
                binding.synthesisView.setVisibility(View.VISIBLE);
                // 销量
                binding.salesText.setTextColor(Color.parseColor("#333333"));
                binding.salesView.setVisibility(View.INVISIBLE);
                // 只看券
                binding.ticketText.setTextColor(Color.parseColor("#333333"));
                binding.ticketView.setVisibility(View.INVISIBLE);
                // Re-applies the order named by the tab's current label, and refreshes only when
                // the code changes. For example, in the 拼多多 mode with the label "价格升序" and
                // sortType "6" after a sales tap, sortType becomes "3" and a refresh starts.
                if (binding.synthesisText.getText().toString().equals("综合")) {
                    if (contact.equals("拼多多")) {
                        if (!sortType.equals("0")) {
                            sortType = "0";
                            binding.refreshLayout.autoRefresh();
                        }
                    } else {
                        if (!sortType.equals("tk_total_sales")) {
                            sortType = "tk_total_sales";
                            binding.refreshLayout.autoRefresh();
                        }
                    }
                } else if (binding.synthesisText.getText().toString().equals("价格降序")) {
                    if (contact.equals("拼多多")) {
                        if (!sortType.equals("4")) {
                            sortType = "4";
                            binding.refreshLayout.autoRefresh();
                        }
                    } else {
                        if (!sortType.equals("price_des")) {
                            sortType = "price_des";
                            binding.refreshLayout.autoRefresh();
                        }
                    }
                } else if (binding.synthesisText.getText().toString().equals("价格升序")) {
                    if (contact.equals("拼多多")) {
                        if (!sortType.equals("3")) {
                            sortType = "3";
                            binding.refreshLayout.autoRefresh();
                        }
                    } else {
                        if (!sortType.equals("price_asc")) {
                            sortType = "price_asc";
                            binding.refreshLayout.autoRefresh();
                        }
                    }
                }
                // 优惠券
                if (couponOnly) {
                    couponOnly = false;
                    binding.refreshLayout.autoRefresh();
                }
                MiscellaneousUtils.setEventObject(context, "comprehensive", "综合");
                break;
            // 综合弹窗
            case R.id.ll_bouncing:
                // Tapping the popup's backdrop closes it without changing the sort.
                binding.bouncingLayout.setVisibility(View.GONE);
                binding.tabImage.setImageResource(R.mipmap.ic_sorting_under);
                break;
            // 销量
            case R.id.ll_sales:
                // Sales order is "6" in the 拼多多 mode and "total_sales_des" otherwise. Like the
                // other tabs, it refreshes only on a change.
                if (contact.equals("拼多多")) {
                    if (!sortType.equals("6")) {
                        sortType = "6";
                        binding.refreshLayout.autoRefresh();
                    }
                } else {
                    if (!sortType.equals("total_sales_des")) {
                        sortType = "total_sales_des";
                        binding.refreshLayout.autoRefresh();
                    }
                }
                if (couponOnly) {
                    couponOnly = false;
                    binding.refreshLayout.autoRefresh();
                }
                binding.bouncingLayout.setVisibility(View.GONE);
                binding.tabImage.setImageResource(R.mipmap.btn_ranking_down);
                // 综合
                binding.synthesisText.setTextColor(Color.parseColor("#333333"));
                binding.synthesisView.setVisibility(View.INVISIBLE);
                // 销量
                binding.salesText.setTextColor(Color.parseColor("#ff4d3a"));
                binding.salesView.setVisibility(View.VISIBLE);
                // 只看券
                binding.ticketText.setTextColor(Color.parseColor("#333333"));
                binding.ticketView.setVisibility(View.INVISIBLE);
                MiscellaneousUtils.setEventObject(context, "sales_volume", "销量");
                break;
            // 优惠券
            case R.id.ll_ticket:
                // Only turns the coupon filter on and leaves sortType as it is, so the coupon
                // filter combines with the current order.
                if (!couponOnly) {
                    couponOnly = true;
                    binding.refreshLayout.autoRefresh();
                }
                binding.bouncingLayout.setVisibility(View.GONE);
                binding.tabImage.setImageResource(R.mipmap.btn_ranking_down);
                // 综合
                binding.synthesisText.setTextColor(Color.parseColor("#333333"));
                binding.synthesisView.setVisibility(View.INVISIBLE);
                // 销量
                binding.salesText.setTextColor(Color.parseColor("#333333"));
                binding.salesView.setVisibility(View.INVISIBLE);
                // 只看券
                binding.ticketText.setTextColor(Color.parseColor("#ff4d3a"));
                binding.ticketView.setVisibility(View.VISIBLE);
                MiscellaneousUtils.setEventObject(context, "coupon_s", "只看券");
                break;

            // 关闭页面
            case R.id.close_layot:
                finish();
                break;

            // 筛选弹窗
            case R.id.tv_Screening:
                // Closes the sort popup first, so the two popups are never open together.
                if (binding.bouncingLayout.getVisibility() == View.VISIBLE) {
                    binding.bouncingLayout.setVisibility(View.GONE);
                    binding.tabImage.setImageResource(R.mipmap.ic_sorting_under);
                }
                // Without filter options the tap only closes the sort popup. An already open
                // filter popup is not opened a second time.
                if (screening != null) {
                    if (screenPopup != null && screenPopup.isShowing()) {
                        return;
                    }
                    // The activity serves as the click listener, the platform listener and the
                    // price listener, so the popup's buttons land in the cases below.
                    screenPopup = new ProductListPopupWindow(context, screening, this, this, this);
                    screenPopup.showAtLocation(binding.screeningText, Gravity.CENTER, 0, 0);
                    // Pre-fills the saved bounds. A bound of 0 leaves its field empty.
                    if (screenPopup != null) {
                        if (priceFloor > 0) {
                            screenPopup.lowView.setText("" + priceFloor);
                        }
                        if (priceCeiling > 0) {
                            screenPopup.highView.setText("" + priceCeiling);
                        }
                    }

                }

                MiscellaneousUtils.setEventObject(context, "screen", "筛选");
                break;
            // filter close
            case R.id.Distance_layout:
                // Closing the popup cancels a pending reset. Because reset already zeroed the
                // fields, those cleared values still apply to the next refresh started from
                // anywhere.
                if (screenPopup != null) {
                    screenPopup.dismiss();
                }
                filterReset = false;
                break;
            // final filter
            case R.id.tv_confirm:
                if (screenPopup != null && screening != null) {
                    boolean isPriceSet = false;
                    // isPriceSet becomes true if any preset range is marked selected.
                    if (screening.getSettingPriceRange() != null && screening.getSettingPriceRange().size() > 0) {
                        for (Price price : screening.getSettingPriceRange()) {
                            if (price.isSelect()) {
                                isPriceSet = true;
                            }
                        }
                    } else {
                        isPriceSet = false;
                    }
                    // The typed text takes precedence over the stored bounds. Integer.parseInt
                    // throws NumberFormatException for text that is not a plain integer or that
                    // overflows an int.
                    if (screenPopup.lowView.getText().toString() != null && !screenPopup.lowView.getText().toString().isEmpty()) {
                        priceFloor = Integer.parseInt(screenPopup.lowView.getText().toString());
                    } else {
                        priceFloor = 0;
                    }
                    if (screenPopup.highView.getText().toString() != null && !screenPopup.highView.getText().toString().isEmpty()) {
                        priceCeiling = Integer.parseInt(screenPopup.highView.getText().toString());
                    } else {
                        priceCeiling = 0;
                    }

                    // Swaps reversed bounds. For example, low 80 and high 20 become floor 20 and
                    // ceiling 80. A zero bound is never swapped.
                    if (priceFloor > 0 && priceCeiling > 0 && priceFloor > priceCeiling) {
                        priceFloor = Integer.parseInt(screenPopup.highView.getText().toString());
                        priceCeiling = Integer.parseInt(screenPopup.lowView.getText().toString());
                    }
                    // After a reset, confirming refreshes even though no filter is active now, so
                    // the cleared filters reach the server.
                    if (filterReset) {
                        if (screenPopup != null) {
                            screenPopup.dismiss();
                        }
                        binding.refreshLayout.autoRefresh();
                        filterReset = false;
                        return;
                    }
                    // If any filter is active, the label gets the selected icon and colour and the
                    // list refreshes. With no filter, the popup closes without a request.
                    if ((goodsType != null && !goodsType.isEmpty()) || isPriceSet || priceFloor > 0 || priceCeiling > 0) {
                        Drawable white = getResources().getDrawable(R.mipmap.icon_selectedcategory);
                        binding.screeningText.setCompoundDrawablesWithIntrinsicBounds(white, null, null, null);
                        binding.screeningText.setTextColor(Color.parseColor("#FF4D3A"));
                        screenPopup.dismiss();
                        // 重新查询数据
                        binding.refreshLayout.autoRefresh();
                    } else {
                        screenPopup.dismiss();
                    }
                }
                break;
            // 重置
            case R.id.tv_Reset:
                // Reset clears the selection flags in the shared screening object and tells the
                // popup adapters to redraw. No request is sent until confirm sees filterReset.
                binding.screeningText.setTextColor(Color.parseColor("#333333"));
                Drawable grey = getResources().getDrawable(R.mipmap.icon_selectcategory);
                binding.screeningText.setCompoundDrawablesWithIntrinsicBounds(grey, null, null, null);
                if (screening != null) {
                    if (screening.getSettingPriceRange() != null) {
                        for (int i = 0; i < screening.getSettingPriceRange().size(); i++) {
                            screening.getSettingPriceRange().get(i).setSelect(false);
                        }
                    }
                    if (screening.getSettingPlatformClass() != null) {
                        for (int i = 0; i < screening.getSettingPlatformClass().size(); i++) {
                            screening.getSettingPlatformClass().get(i).setSelect(false);
                        }
                    }
                }
                if (screenPopup != null) {
                    screenPopup.lowView.setText("");
                    screenPopup.highView.setText("");
                    if (screenPopup.platformAdapter != null) {
                        screenPopup.platformAdapter.notifyDataSetChanged();
                    }
                    if (screenPopup.priceAdapter != null) {
                        screenPopup.priceAdapter.notifyDataSetChanged();
                    }
                }
                priceFloor = 0;
                priceCeiling = 0;
                goodsType = "";
                filterReset = true;
                break;
            // Scrolls both lists to the top and closes any open header or footer, because either
            // list may be the visible one.
            case R.id.img_top:
                binding.homeLoadData.scrollToPosition(0);
                binding.refreshLayout.closeHeaderOrFooter();
                binding.productLoadData.scrollToPosition(0);
                binding.productRefreshLayout.closeHeaderOrFooter();
                break;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Asks for the first page. The 拼多多 mode passes 0, and the other mode restarts its cursor
        // at "1". The three tabs stay disabled until showError, showNotData, or one second after a
        // refreshed page arrives.
        if (contact.equals("拼多多")) {    // 拼多多
            presenter.loadPddProducts(true, 0, searchContent, sortType, couponOnly, priceCeiling, priceFloor);
        } else {
            minId = "1";
            presenter.loadProducts(true, searchContent, 0, sortType, couponOnly, goodsType, priceCeiling, priceFloor, minId);
        }
        binding.llSynthesisLayout.setEnabled(false);
        binding.salesLayout.setEnabled(false);
        binding.ticketLayout.setEnabled(false);

    }

    /**
     * 查看更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // While recommendations are shown, load-more pages that list instead of the search
        // results. false and 1 mark a next page, where refresh passes true and 0.
        if (noDataMode) { //是否是推荐商品查询
            presenter.loadRecommendProducts(false, 1);
        } else {
            if (contact.equals("拼多多")) {    // 拼多多
                presenter.loadPddProducts(false, 1, searchContent, sortType, couponOnly, priceCeiling, priceFloor);
            } else {
                // minId carries the cursor returned with the previous commodity page.
                presenter.loadProducts(false, searchContent, 1, sortType, couponOnly, goodsType, priceCeiling, priceFloor, minId);
            }
        }
    }

    /**
     * 推荐商品没有更多数据
     */
    public void showNoMoreData() {
        // Marks the end of the recommendation list in its own footer.
        binding.productRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 数据加载失败
     *
     * @param isRefresh 是否是刷新
     * @param error     错误
     */
    public void showError(boolean isRefresh, Throwable error) {
        // Finishes both the header and the footer, because the failed request may have been a
        // refresh or a load-more.
        binding.refreshLayout.finishRefresh();     // 完成刷新
        binding.refreshLayout.finishLoadMore();
        // A failed refresh replaces the list with the error view. A failed load-more keeps the
        // list already loaded.
        if (isRefresh) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.networkView.setVisibility(View.VISIBLE);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.networkView.setVisibility(View.GONE);
        }
        binding.networkView.setErrorShow(error);
        // The retry tap repeats the first-page request with the current sort and filters. Each
        // error sets a fresh listener, replacing the previous one.
        binding.networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contact.equals("拼多多")) {
                    presenter.loadPddProducts(true, 0, searchContent, sortType, couponOnly, priceCeiling, priceFloor);
                } else {
                    minId = "1";
                    presenter.loadProducts(true, searchContent, 0, sortType, couponOnly, goodsType, priceCeiling, priceFloor, minId);
                }
            }
        });
        binding.llSynthesisLayout.setEnabled(true);
        binding.salesLayout.setEnabled(true);
        binding.ticketLayout.setEnabled(true);
    }

    /**
     * 没有更多数据
     *
     * @param isRefresh 是否是刷新
     */
    public void showNotData(boolean isRefresh) {
        binding.refreshLayout.finishRefresh();     // 完成刷新
        binding.refreshLayout.finishLoadMoreWithNoMoreData();

        // Only an empty first page switches to recommendation mode. Until a search shows results
        // again, onLoadMore pages the recommendation list instead of the search results.
        noDataMode = isRefresh;
        // Only an empty first page shows recommendations. A fresh adapter each time drops any
        // earlier recommendations, and their first page is requested here.
        if (isRefresh) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.networkView.setVisibility(View.GONE);
            binding.productRefreshLayout.setVisibility(View.VISIBLE);
            notDataAdapter = new NotDataAdapter(context);
            binding.productLoadData.setAdapter(notDataAdapter);
            presenter.loadRecommendProducts(true, 0);
        } else {
            // An empty later page keeps the search results on screen, with the footer already set
            // to no more data.
            binding.networkView.setVisibility(View.GONE);
            binding.productRefreshLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);


        }
        binding.llSynthesisLayout.setEnabled(true);
        binding.salesLayout.setEnabled(true);
        binding.ticketLayout.setEnabled(true);
    }

    /**
     * 显示推荐商品列表
     *
     * @param isRefresh true刷新，
     */
    public void showProductList(boolean isRefresh, ListHdkSearchItemIdDetailData data) {
        // On refresh, a null is inserted at index 0 of the given list, and ProductItemDecoration
        // treats that row as the header. For example, 4 items become [null,a,b,c,d], so a and b
        // share the first row. An empty first page adds nothing, not even the header.
        if (isRefresh) {
            if (data.getData().size() > 0) {
                data.getData().add(0, null);
                notDataAdapter.addData(data.getData());
                notDataAdapter.notifyDataSetChanged();
            }
        } else {
            // A load-more page is appended without a header.
            binding.productRefreshLayout.finishLoadMore();
            notDataAdapter.addData(data.getData());
            notDataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 展示拼多多列表
     */
    public void showPddProducts(boolean isRefresh, List<ClassifyItemList> data) {
        // finishRefresh runs for load-more responses as well, which has no effect when no refresh
        // is running.
        binding.refreshLayout.finishRefresh();
        if (isRefresh) {
            binding.networkView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.productRefreshLayout.setVisibility(View.GONE);
            // A refresh replaces the adapter with the new page, and clearing noDataMode sends
            // load-more back to the search results.
            pddProductAdapter = new PingDuoDuoProductAdapter(context, data);
            binding.homeLoadData.setAdapter(pddProductAdapter);
            noDataMode = false;
            // Re-enables the tabs one second later, on the looper of the calling thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.llSynthesisLayout.setEnabled(true);
                    binding.salesLayout.setEnabled(true);
                    binding.ticketLayout.setEnabled(true);
                }
            }, 1000);
        } else {
            // A null or empty later page counts as the end of the results, shown with a toast and
            // the no-more footer.
            if (data != null && data.size() > 0) {
                binding.refreshLayout.finishLoadMore();
                pddProductAdapter.addItems(data);
            } else {
                IToast.show(this, "数据全部加载完毕");
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Works like showPddProducts but for the list mode, and it also opens details on click and
     * stores the paging cursor. data itself must not be null on either path, because getMinId is
     * read at the end.
     */
    public void showCommodities(boolean isRefresh, ListData data) {
        binding.refreshLayout.finishRefresh();
        if (isRefresh) {
            // A refresh whose data list is null leaves the screen and adapter unchanged, apart
            // from stopping the refresh header.
            if (data.getData() != null) {
                binding.networkView.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.productRefreshLayout.setVisibility(View.GONE);
                commodityAdapter = new CommodityAdapter(this, data.getData(), null);
                commodityAdapter.setOnItemClickListener(new CommodityAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(ClassifyItemList item, int position) {
                        // Opens the detail screen with the tapped item, its model type and
                        // "search" as the source.
                        Intent intent = new Intent(context, CommodityDetailsActivity.class);
                        intent.putExtra("classifyItem", item);
                        intent.putExtra("modelType", item.getModelType());
                        intent.putExtra("source", "search");
                        context.startActivity(intent);
                    }
                });
                binding.homeLoadData.setAdapter(commodityAdapter);
                noDataMode = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.llSynthesisLayout.setEnabled(true);
                        binding.salesLayout.setEnabled(true);
                        binding.ticketLayout.setEnabled(true);
                    }
                }, 1000);
            }
        } else {
            if (data.getData() != null && data.getData().size() > 0) {
                binding.refreshLayout.finishLoadMore();
                commodityAdapter.appendItems(data.getData());
            } else {
                IToast.show(this, "数据全部加载完毕");
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // 分页id
        minId = data.getMinId() == null ? "" : data.getMinId();

    }

    /**
     * 设置筛选数据
     */
    public void setScreening(Screening screening) {
        // A null argument keeps the previous options.
        if (screening != null) {
            this.screening = screening;
        }
    }

    @Override
    public void onPlatformSelected(Platform platform) {
        // Stored only. The platform filter is applied when confirm refreshes.
        goodsType = platform.getGoodsType();
    }

    @Override
    public void onPriceSelected(Price price) {
        // Sets the bounds at once and mirrors them into the popup fields. Because confirm re-reads
        // the fields, edits typed after choosing a preset take precedence. For example, choosing
        // 10–50 fills "10" and "50", which confirm parses back to 10 and 50.
        priceFloor = price.getFloor();
        priceCeiling = price.getCeiling();
        if (screenPopup != null) {
            // A bound of 0 is written as "0". Confirm parses that back to 0, meaning no bound.
            screenPopup.lowView.setText("" + price.getFloor());
            screenPopup.highView.setText("" + price.getCeiling());

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Takes the new keyword, possibly null, and shows it in the box only when it is non-empty.
        // No request starts here, so the next refresh is the first to use it.
        super.onNewIntent(intent);
        if (intent != null) {

            searchContent = intent.getStringExtra("searchContent");
            if ((searchContent != null && !searchContent.isEmpty())) {
                binding.searchEdit.setText(searchContent);
            }
        }
    }


}
