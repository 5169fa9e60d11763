/*
 * Shows search results for a keyword from one mall at a time, chosen by contact, with per-mall
 * sort, coupon and filter tabs, and switches to a grid of similar items when a first page comes
 * back empty. Tabs and filter popups change shared sort and filter fields, then requestData posts
 * a delayed message whose handler starts the refresh layout, so onRefresh asks the presenter for
 * the first page. The public show…Results, showEmptyResult and showLoadError methods take the
 * answers, fill the adapters and re-enable the tabs. onLoadMore appends pages using the same
 * fields, and finish merges new keywords into the stored search history.
 */
package cn.landanor.mobile.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.databinding.ActivityProductListBinding;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.SynthesisModel;
import cn.landanor.mobile.model.home.search.ListData;
import cn.landanor.mobile.model.home.search.Platform;
import cn.landanor.mobile.model.home.search.Price;
import cn.landanor.mobile.model.home.search.Screening;
import cn.landanor.mobile.popup.ProductListPopupWindow;
import cn.landanor.mobile.popup.ProductListSynthesisPopupWindow;
import cn.landanor.mobile.popup.adapter.PlatformAdapter;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;
import cn.landanor.mobile.ui.home.adapter.CommodityAdapter;
import cn.landanor.mobile.ui.home.adapter.NotDataAdapter;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.views.MallsTab;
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

import app.ui.home.di2.ProductListActivityModule;
import app.home.classify.ProductSearchPresenter;
import app.ui.home.di.ProductListActivityComponentImpl;
import app.ui.border.BorderSides;
import app.ui.border.BorderBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own click, refresh, load-more, platform-pick and price-pick listener. One onClick
 * switch handles ids from the activity layout and also tv_confirm, tv_Reset and Distance_layout,
 * which no binding view shown here registers; the filter popup is given this activity as its
 * listener. One onRefresh/onLoadMore pair serves both refresh layouts.
 */
public class ProductListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener,
        PlatformAdapter.onItemPlatform, ProductListPopupWindow.onItemPPrice {

    /**
     * Keywords that finish merges into the saved history; any entry already present in historyData
     * is skipped.
     */
    public ArrayList<String> allData = new ArrayList<>();
    /**
     * Search history, reloaded from preferences in finish, checked by filterSearchHistory and
     * written back there as JSON.
     */
    public ArrayList<String> historyData = new ArrayList<>();
    /**
     * Keyword sent with every presenter request; replaced by the search box text on a search tap
     * and by the intent extra in onNewIntent.
     */
    private String searchContent = "";
    /**
     * Picks the mall branch in initData, updateMallVisibility, onRefresh and onLoadMore by
     * equality with the label fields. A value matching none of them takes the final else branch;
     * that includes the empty string set by onTaobaoClick and the default from onCreate.
     */
    private String contact;
    private String cId;
    /**
     * Recreated on each tap of the filter tab; its lowView and highView fields are read on confirm
     * and cleared on reset.
     */
    private ProductListPopupWindow filterPopup;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridManager;
    private RecyclerViewSkeletonScreen skeletonScreen;
    private CommodityAdapter commodityAdapter;
    private GridLayoutManager productGridManager;
    /**
     * Created only in showEmptyResult, at the moment it becomes the grid's adapter; showHdkResults
     * and the span lookup rely on that.
     */
    private NotDataAdapter notDataAdapter;
    /**
     * The bean the open filter popup edits; taken from getScreeningForMall on the filter tap and
     * read again on confirm and reset.
     */
    private Screening screeningBean;
    private Screening pddScreeningBean;
    private Screening taoBaoScreeningBean;
    private ProductListSynthesisPopupWindow synthesisPopup;

    /**
     * Sort code shared by the labelPdd branch and the final else branch. initData resets it to "0"
     * or "tk_total_sales" respectively, and resolveSnSortType also writes it.
     */
    private String Sort = "tk_total_sales";
    /**
     * Sort code for the snLabel branch: "1", "3" or "4" from the synthesis popup, and "2" from the
     * sales tab.
     */
    private String existingSort = "1";
    /**
     * Coupon-only flag for the labelPdd and final branches; flipped by the ticket tab and cleared
     * by initData.
     */
    private boolean onlyCoupon = false;
    private ActivityProductListBinding binding;
    @Inject
    public ProductSearchPresenter presenter;
    /**
     * From the intent; when true, tapping the search box opens SearchActivity before this screen
     * finishes.
     */
    private boolean isIntraconnection;
    private final String labelJd = "京东";
    private final String labelPdd = "拼多多";
    public static final String superLabel = "超级";
    private final String labelWph = "唯品会";
    private final String snLabel = "苏宁";
    private final String dyLabel = "抖音";
    /**
     * Coupon-only flag for the snLabel request; flipped by toggleSnCoupon and cleared when that
     * mall is selected.
     */
    private boolean snCouponOnly = false;
    /**
     * Paging cursor for the labelJd and final branches. It is reset to "1" on refresh and replaced
     * in showTaobaoResults by the response's min id, which becomes "" when null. onLoadMore sends
     * it.
     */
    private String page = "1";
    /**
     * Message code for refreshHandler; requestData removes any pending copy before posting a new
     * one.
     */
    private final int LOAD_COMMODITY = 1;
    /**
     * Both go with the labelJd request. initData resets them, and the JD coupon tab flips
     * jdSortDir.
     */
    private String jdSortOrder = null;
    private boolean jdSortDir = false;
    /**
     * Field and flag for the labelWph request: wphSortDir holds "", "PRICE" or "SALES", and
     * wphSortDesc holds the boolean sent next to it. applyWphSortOrder, selectWphSales and
     * initData set them.
     */
    private boolean wphSortDesc;
    private String wphSortDir;
    private ProductListSynthesisPopupWindow wphSynthesisPopup;
    private ProductListSynthesisPopupWindow snSynthesisPopup;
    private ProductListSynthesisPopupWindow douyinSynthesisPopup;
    /**
     * Field and flag for the dyLabel request, set the same way as the labelWph pair through
     * applyDouyinSortOrder, selectDouyinSales and initData.
     */
    private String dySortDir;
    private boolean dySortDesc;

    /**
     * Merges the session's new keywords into the saved history before closing. It loads the stored
     * JSON list, when present, over historyData, appends each allData entry not already in it, and
     * writes the whole list back with Gson under the same key.
     */
    @Override
    public void finish() {
        ISharedPreferences instance = ISharedPreferences.getInstance(context, "LANDANOR");
        String string = instance.getString("search_list", null);
        // When the stored value is empty or missing, historyData keeps its in-memory contents, so
        // an empty store loses nothing.
        if (!TextUtils.isEmpty(string)) {
            historyData = (ArrayList<String>) JSON.parseArray(string).toJavaList(String.class);
        }
        List<String> list = new ArrayList<>();
        for (String data : allData) {
            String s = filterSearchHistory(data);
            if (!TextUtils.isEmpty(s)) {
                list.add(s);
            }
        }
        if (list.size() > 0) {
            historyData.addAll(list);
        }
        // Written even when nothing new was added, so the stored list is rewritten every time the
        // screen closes.
        instance.putString("search_list", new Gson().toJson(historyData));
        super.finish();
    }

    /**
     * Returns the keyword, or null when historyData already holds an equal entry. With history
     * ["a", "b"], "b" gives null and "c" gives "c". TextUtils.equals also matches a null keyword
     * to a null entry.
     */
    private String filterSearchHistory(String keyword) {
        String s = keyword;
        for (String s1 : historyData) {
            if (TextUtils.equals(s1, keyword)) {
                s = null;
                break;
            }
        }
        return s;
    }

    /**
     * Starts a refresh on the main thread for requestData. autoRefresh returns false when the
     * layout cannot start one right now, so the message is posted again every 100 ms until it
     * starts. onRefresh then sends the actual request.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == LOAD_COMMODITY) {
                if (binding.refreshLayout.autoRefresh()) {
                    // 已开始刷新
                } else {
                    // 暂时无法刷新，稍后重试
                    refreshHandler.sendEmptyMessageDelayed(LOAD_COMMODITY, 100);
                }
            }
        }
    };

    /**
     * Reads the keyword, mall and flags from the intent before building views, because the first
     * load that initView triggers uses searchContent and contact. initView has to run before
     * bindListeners, which uses productGridManager and commodityAdapter created there.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
            StatusBarUtil.setStatusBarColor(this, R.color.color_f5);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list);
        searchContent = getIntent().getStringExtra("searchContent");
        contact = getIntent().getStringExtra("contact");
        // With no contact extra, the default matches none of the label fields, so the final else
        // branches apply.
        if (contact == null) {
            contact = "淘宝";
        }
        cId = getIntent().getStringExtra("Cid");
        if (cId == null) {
            cId = "";
        }
        isIntraconnection = getIntent().getBooleanExtra("intraconnection", false);
        binding.mallsTab.getPlatformSearch();
        initView();
        bindListeners();
        showSearchKeyword();
        setupMallTabs();
    }

    /**
     * Wires span sizing, back-to-top visibility, item taps and all tab taps; every tab and button
     * tap is routed to onClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        // In the two-column empty-result grid, items whose NotDataAdapter view type is 1 fill one
        // column and all others span both.
        productGridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (notDataAdapter.getItemViewType(position) == 1)
                    return 1;//类型为1的条目占1个单元格，其余占2个
                else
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
                // Estimates the scroll offset as first visible position times that item's height,
                // minus its top, and shows the back-to-top button beyond 500 px. For example,
                // position 3 with height 200 and top -150 gives 600 + 150 = 750, so it shows. The
                // estimate assumes items of equal height.
                int position = productGridManager.findFirstVisibleItemPosition();
                View firstVisibleChildView = productGridManager.findViewByPosition(position);
                if (firstVisibleChildView != null) {
                    int itemHeight = firstVisibleChildView.getHeight();
                    if (position * itemHeight - firstVisibleChildView.getTop() > 10 * 50) {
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
                // Same estimate for the main list, driving the same back-to-top button.
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                View firstVisibleChildView = linearLayoutManager.findViewByPosition(position);
                if (firstVisibleChildView != null) {
                    int itemHeight = firstVisibleChildView.getHeight();
                    if (position * itemHeight - firstVisibleChildView.getTop() > 10 * 50) {
                        binding.topImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.topImage.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Routes a tapped item by its item type code. "V", "S", "J", "P" and "DY" open
        // CommodityDetailsOtherActivity with a source tag, and "DY" passes the buyin id where the
        // others pass the shop id. A null or other type takes the default branch.
        commodityAdapter.setOnItemClickListener(new CommodityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ClassifyItemList item, int position) {
                String type = item.getItemType();
                if (TextUtils.isEmpty(type)) {
                    type = "";
                }
                switch (type) {
                    case "V":
                        CommodityDetailsOtherActivity.startWithAdCode(ProductListActivity.this,
                                item.getItemId(), item.getModelType(), item.getShopId(), "vip", item.getAdCode());
                        break;

                    case "S":
                        CommodityDetailsOtherActivity.start2(ProductListActivity.this, item.getItemId(),
                                item.getModelType(), item.getShopId(), "sn");
                        break;

                    case "J":
                        CommodityDetailsOtherActivity.start2(ProductListActivity.this, item.getItemId(),
                                item.getModelType(), item.getShopId(), "jd");
                        break;

                    case "P":
                        CommodityDetailsOtherActivity.start2(ProductListActivity.this, item.getItemId(),
                                item.getModelType(), item.getShopId(), "pdd");
                        break;

                    case "DY":
                        CommodityDetailsOtherActivity.start2(ProductListActivity.this, item.getItemId(),
                                item.getModelType(), item.getBuyinId(), "DY");
                        break;

                    default:
                        // When the cart switch is on and authorization is null, the tap does nothing.
                        if (item.isCartSwitch()) {
                            if (authorization != null) {
                                authorization.taobaoGoodsDetails(ProductListActivity.this, item.getItemId(), item.getFlRate());
                            }
                        } else {
                            // With the cart switch off, the built-in detail screen opens and
                            // receives the whole item as an extra.
                            Intent intent = new Intent(context, CommodityDetailsActivity.class);
                            intent.putExtra("classifyItem", item);
                            intent.putExtra("modelType", "sytj");
                            intent.putExtra("source", "search");
                            context.startActivity(intent);
                        }
                }
            }
        });
        // The box and the search button share onClick: tapping the box closes this screen, and
        // tapping the button reruns the search.
        binding.searchEdit.setOnClickListener(this);
        binding.searchLayout.setOnClickListener(this);

        /*淘宝/拼多多/超级综合点击事件*/
        binding.synthesisLayout.setOnClickListener(this);

        /*淘宝/拼多多/超级销量点击事件*/
        binding.salesLayout.setOnClickListener(this);

        /*淘宝/拼多多/超级卷点击事件*/
        binding.ticketLayout.setOnClickListener(this);

        /*淘宝/拼多多/超级筛选点击事件*/
        binding.screeningText.setOnClickListener(this);

        binding.closeLayout.setOnClickListener(this);
        binding.topImage.setOnClickListener(this);

        /*点击京东综合Tab*/
        binding.jdSynthesisText.setSelected(true);
        binding.llSynthesisTab.setOnClickListener(this);
        binding.jdTicketText.setOnClickListener(this);

        /*唯品会综合点击事件*/
        binding.wphSynthesisLayout.setOnClickListener(this);
        binding.dySynthesisLayout.setOnClickListener(this);

        /*唯品会Tab点击事件*/
        binding.wphSaleText.setOnClickListener(this);
        binding.dySaleText.setOnClickListener(this);

        /*苏宁Tab点击事件*/
        binding.snSynthesisLayout.setOnClickListener(this);
        binding.snSalesLayout.setOnClickListener(this);
        binding.snTicketLayout.setOnClickListener(this);
    }

    /**
     * Each mall tab sets contact and calls initData, which resets filters and sorts, switches the
     * visible tab row and starts a fresh load. onTaobaoClick sets an empty contact, which reaches
     * the final else branches.
     */
    private void setupMallTabs() {
        binding.mallsTab.setOnMallsTabClickListener(new MallsTab.OnMallsTabClickListener() {
            @Override
            public void onDouyinClick() {
                contact = dyLabel;
                initData();
                MiscellaneousUtils.setEventObject(context, "dy_search_box", "抖音商品搜索tab");
            }

            @Override
            public void onPddClick() {
                contact = labelPdd;
                initData();
                MiscellaneousUtils.setEventObject(context, "jd_search_box", "京东搜索tab");
            }

            @Override
            public void onVipClick() {
                contact = labelWph;
                initData();
                MiscellaneousUtils.setEventObject(context, "wxp_search_box", "唯品会搜索tab");
            }

            @Override
            public void onTaobaoClick() {
                contact = "";
                initData();
                MiscellaneousUtils.setEventObject(context, "tb_search_box", "淘宝搜索tab");
            }

            @Override
            public void onSuningClick() {
                contact = snLabel;
                initData();
                MiscellaneousUtils.setEventObject(context, "wxp_search_box", "苏宁易购搜索tab");
            }

            @Override
            public void onJdClick() {
                contact = labelJd;
                initData();
                MiscellaneousUtils.setEventObject(context, "pdd_search_box", "拼多多搜索tab");
            }
        });
    }


    private void showSearchKeyword() {
        binding.searchEdit.setText(searchContent);
    }

    /*淘宝/拼多多/超级获取数据*/
    private void requestData() {
        // Shows the loading state, then replaces any pending start message with a new one 100 ms
        // ahead, so calls within that window collapse into one refresh. The request itself is sent
        // in onRefresh once the handler starts the layout.
        showLoading();
        if (refreshHandler.hasMessages(LOAD_COMMODITY)) {
            refreshHandler.removeMessages(LOAD_COMMODITY);
        }
        refreshHandler.sendEmptyMessageDelayed(LOAD_COMMODITY, 100);
    }

    /**
     * True after a first page came back empty and the similar-items grid is shown. While it is
     * set, onLoadMore pages that grid instead of the mall; onRefresh clears it.
     */
    private boolean lastRefresh = false;
    /**
     * Category id picked in the filter popup; only the final else branch sends it.
     */
    private String goodsTypeId = "";
    /**
     * Price bounds from the filter popup, where 0 means no bound; both are sent only by the
     * labelPdd and final branches.
     */
    private int Maximum = 0;
    private int Minimum = 0;
    /**
     * Set by the filter reset so that the next confirm reloads even when no filter is left;
     * cleared on that confirm and on dismissal through Distance_layout.
     */
    private boolean isOk = false;

    /*重置数据*/
    private void initData() {
        // Resets state shared by all malls before switching: empty-result mode, pending reset,
        // coupon and price filters, category, tab captions, and the selection in each synthesis
        // popup already created.
        lastRefresh = false;
        isOk = false;
        onlyCoupon = false;

        Minimum = 0;
        Maximum = 0;
        goodsTypeId = "";
        binding.synthesisText.setText("综合");
        binding.synthesisText.setSelected(true);
        binding.jdSynthesisText.setText("综合");
        binding.jdSynthesisText.setSelected(true);

        binding.screeningText.setSelected(false);
        binding.snSynthesisText.setText("综合");
        binding.synthesisText.setSelected(true);

        if (synthesisPopup != null) {
            synthesisPopup.resetSelection();
        }
        if (wphSynthesisPopup != null) {
            wphSynthesisPopup.resetSelection();
        }
        if (douyinSynthesisPopup != null) {
            douyinSynthesisPopup.resetSelection();
        }
        if (snSynthesisPopup != null) {
            snSynthesisPopup.resetSelection();
        }

        // Shows only the tab row for the new contact; the branch below then resets that mall's
        // sort and loads it.
        updateMallVisibility(contact);

        if (labelWph.equals(contact)) {
            wphSortDir = "";
            wphSortDesc = false;
            binding.wphSynthesisText.setText("综合");
            highlightWphTab();
            binding.mallsTab.setCurrent(MallsTab.MallsTitle.WPH);
            requestData();
        } else if (labelPdd.equals(contact)) {
            // Clears the selection in the bean the filter popup uses for this mall, so a reopened
            // popup starts with nothing selected.
            clearScreeningSelection(pddScreeningBean);
            Sort = "0";
            highlightPddTab();
            binding.mallsTab.setCurrent(MallsTab.MallsTitle.PDD);
            requestData();
        } else if (labelJd.equals(contact)) {
            jdSortOrder = null;
            jdSortDir = false;
            highlightJdTab();
            binding.mallsTab.setCurrent(MallsTab.MallsTitle.JD);
            requestData();
        } else if (snLabel.equals(contact)) {
            existingSort = "1";
            snCouponOnly = false;
            highlightSnTab();
            binding.mallsTab.setCurrent(MallsTab.MallsTitle.SN);
            requestData();
        } else if (dyLabel.equals(contact)) {
            dySortDir = "";
            dySortDesc = false;
            binding.dySynthesisText.setText("综合");
            highlightDouyinSynthesis();
            binding.mallsTab.setCurrent(MallsTab.MallsTitle.DY);
            requestData();
        } else {
            // This branch shares its tab row and highlight with labelPdd, but sorts by
            // "tk_total_sales" and uses its own screening bean.
            clearScreeningSelection(taoBaoScreeningBean);
            goodsTypeId = "";
            Sort = "tk_total_sales";
            highlightPddTab();
            binding.mallsTab.setCurrent(MallsTab.MallsTitle.TB);
            requestData();
        }
    }

    /**
     * Hides all five tab rows, then shows the one for contact; labelPdd and any unmatched value
     * share tbPddFilterLayout.
     */
    private void updateMallVisibility(String contact) {
        binding.tbPddFilterLayout.setVisibility(View.GONE);
        binding.jdFilterLayout.setVisibility(View.GONE);
        binding.wphFilterLayout.setVisibility(View.GONE);
        binding.snFilterLayout.setVisibility(View.GONE);
        binding.dyFilterLayout.setVisibility(View.GONE);
        if (labelWph.equals(contact)) {
            binding.wphFilterLayout.setVisibility(View.VISIBLE);
        } else if (dyLabel.equals(contact)) {
            binding.dyFilterLayout.setVisibility(View.VISIBLE);
        } else if (labelPdd.equals(contact)) {
            binding.tbPddFilterLayout.setVisibility(View.VISIBLE);
        } else if (labelJd.equals(contact)) {
            binding.jdFilterLayout.setVisibility(View.VISIBLE);
        } else if (snLabel.equals(contact)) {
            binding.snFilterLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tbPddFilterLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the shared tab row to its synthesis state: synthesis selected with the closed arrow,
     * sales off, the coupon tab following onlyCoupon, and the filter tab unselected with the plain
     * icon.
     */
    private void highlightPddTab() {
        binding.synthesisText.setSelected(true);
        binding.tabImage.setImageResource(R.mipmap.ic_sorting_under);
        binding.salesText.setSelected(false);
        binding.ticketText.setSelected(onlyCoupon);
        binding.screeningText.setSelected(false);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_selectcategory);
        binding.screeningText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    private void highlightJdTab() {
        binding.jdSynthesisText.setSelected(true);
        binding.jdTicketText.setSelected(false);
    }

    private void highlightWphTab() {
        binding.wphSynthesisText.setSelected(true);
        binding.wphSaleText.setSelected(false);
        binding.wphTabImage.setImageResource(R.mipmap.ic_sorting_under);
    }

    private void highlightDouyinSynthesis() {
        binding.dySynthesisText.setSelected(true);
        binding.dySaleText.setSelected(false);
        binding.dyTabImage.setImageResource(R.mipmap.ic_sorting_under);
    }

    private void highlightSnTab() {
        binding.snSynthesisText.setSelected(true);
        binding.snTabImage.setImageResource(R.mipmap.ic_sorting_under);
        binding.snSalesText.setSelected(false);
        binding.snTicketText.setSelected(snCouponOnly);
    }

    /**
     * Shows the skeleton over the main list and the loading dialog. The dialog is created on first
     * use; after that it is reshown only when the activity is not destroyed and the dialog is not
     * already showing.
     */
    private void showLoading() {
        if (skeletonScreen != null) {
            skeletonScreen.show();
        }
        if (loadDialog == null) {
            showLoadingDialog();
        } else if (!MiscellaneousUtils.isDestroy((Activity) context)) {
            if (loadDialog != null && !loadDialog.isShowing()) {
                loadDialog.show();
            }
        }
    }

    /*初始化控件*/
    private void initView() {
        // Builds the main list with an empty adapter and a 10-row skeleton, then calls initData,
        // which posts the first load 100 ms ahead. The refresh listeners are set right afterwards,
        // before that message runs, so the first autoRefresh reaches onRefresh.
        List<ClassifyItemList> list = new ArrayList<>();
        commodityAdapter = new CommodityAdapter(this, list, null);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.homeLoadData.setLayoutManager(linearLayoutManager);
        binding.homeLoadData.setAdapter(commodityAdapter);
        skeletonScreen = Skeleton.bind(binding.homeLoadData)
                .adapter(commodityAdapter)
                .shimmer(false)
                .count(10)
                .load(R.layout.item_home_commodity_sk)
                .show();
        initData();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // The empty-result grid only pages, with pull-down turned off. Its load-more shares
        // onLoadMore with the main list, which tells the two apart by lastRefresh.
        binding.productRefreshLayout.setEnableRefresh(false);
        binding.productRefreshLayout.setOnRefreshListener(this);
        binding.productRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.productRefreshLayout.setOnLoadMoreListener(this);
        binding.productRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        productGridManager = new GridLayoutManager(context, 2);
        binding.productLoadData.setLayoutManager(productGridManager);
        binding.productLoadData.addItemDecoration(new ProductItemDecoration(context));
        // Requests the filter data for this keyword. Until setPddScreening or setTaobaoScreening
        // stores a bean, the filter tab only logs an event.
        presenter.loadPddScreening(searchContent);
        presenter.loadScreenClassification(searchContent);
    }

    /**
     * Leaves empty-result and error mode and replaces the main list's items with a first page.
     */
    private void showProducts(List<ClassifyItemList> list) {
        skeletonScreen.hide();
        binding.networkView.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.productRefreshLayout.setVisibility(View.GONE);
        commodityAdapter.replaceItems(list);
    }

    /**
     * Ends paging on the empty-result grid, not on the main list.
     */
    public void showNoMoreData() {
        binding.productRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * labelPdd uses its own bean; every other contact gets taoBaoScreeningBean.
     */
    public Screening getScreeningForMall() {
        if (labelPdd.equals(contact)) {
            return pddScreeningBean;
        }
        return taoBaoScreeningBean;
    }

    /**
     * Unselects every price range and platform entry; a null bean or a null list is skipped.
     */
    private void clearScreeningSelection(Screening screeningBean) {
        if (screeningBean != null) {
            if (screeningBean.getSettingPriceRange() != null) {
                for (int i = 0; i < screeningBean.getSettingPriceRange().size(); i++) {
                    Price PriceBean = screeningBean.getSettingPriceRange().get(i);
                    PriceBean.setSelect(false);
                }
            }
            if (screeningBean.getSettingPlatformClass() != null) {
                for (int j = 0; j < screeningBean.getSettingPlatformClass().size(); j++) {
                    Platform PlatformBean = screeningBean.getSettingPlatformClass().get(j);
                    PlatformBean.setSelect(false);
                }
            }
        }
    }

    /**
     * Flips jdSortDir, the flag sent with the labelJd request, mirrors it on the given tab, and
     * reloads.
     */
    private void toggleJdCoupon(TextView TextView) {
        jdSortDir = !jdSortDir;
        TextView.setSelected(jdSortDir);
        requestData();
    }

    private void toggleSnCoupon() {
        snCouponOnly = !snCouponOnly;
        binding.snTicketText.setSelected(snCouponOnly);
        requestData();
    }

    /**
     * Stops both refresh animations. With reload true, the list is swapped for the error view, and
     * tapping that view starts a new refresh with the current fields; otherwise the list stays
     * visible. In both cases the three tbPdd tabs that onRefresh disabled are enabled again.
     */
    public void showLoadError(boolean reload, Throwable throwable) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (reload) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.networkView.setVisibility(View.VISIBLE);
            binding.networkView.setErrorShow(throwable);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.networkView.setVisibility(View.GONE);
        }
        // The click listener is set again on each error, replacing the earlier one.
        binding.networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.synthesisLayout.setEnabled(true);
        binding.salesLayout.setEnabled(true);
        binding.ticketLayout.setEnabled(true);
    }

    /**
     * An empty first page switches to the similar-items grid with a fresh adapter, sets
     * lastRefresh so later load-more goes to loadSimilarInfo, and requests that grid's first page.
     * An empty later page only keeps the main list visible. Both cases mark the main list as
     * having no more data.
     */
    public void showEmptyResult(boolean isFirstPage) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        lastRefresh = isFirstPage;
        if (isFirstPage) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.networkView.setVisibility(View.GONE);
            binding.productRefreshLayout.setVisibility(View.VISIBLE);
            notDataAdapter = new NotDataAdapter(context);
            binding.productLoadData.setAdapter(notDataAdapter);
            presenter.loadSimilarInfo(true, 0);
        } else {
            binding.networkView.setVisibility(View.GONE);
            binding.productRefreshLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
        binding.synthesisLayout.setEnabled(true);
        binding.salesLayout.setEnabled(true);
        binding.ticketLayout.setEnabled(true);
    }

    public ProductListActivity() {
    }


    /**
     * First page: non-null data replaces the list, and the tabs are re-enabled one second later;
     * null data leaves the screen unchanged. Later page: the items are appended, or, when the list
     * is null or empty, a toast is shown and no-more-data ends paging.
     */
    public void showTaobaoResults(boolean first, ListData response) {
        binding.refreshLayout.finishRefresh();
        if (first) {
            if (response.getData() != null) {
                showProducts(response.getData());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.synthesisLayout.setEnabled(true);
                        binding.salesLayout.setEnabled(true);
                        binding.ticketLayout.setEnabled(true);
                    }
                }, 1000);

            }
        } else {
            if (response.getData() != null && response.getData().size() > 0) {
                binding.refreshLayout.finishLoadMore();
                commodityAdapter.appendItems(response.getData());
            } else {
                IToast.show(this, "数据全部加载完毕");
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // The response's min id becomes the cursor for the next onLoadMore, with null stored as
        // "".
        page = response.getMinId();
        if (page == null) {
            page = "";
        }
    }

    /**
     * Same handling as showTaobaoResults, but for a plain list and with no cursor; a first-page
     * list is passed to replaceItems without a null check.
     */
    public void showPddResults(boolean isFirstPage, List<ClassifyItemList> list) {
        binding.refreshLayout.finishRefresh();
        if (isFirstPage) {
            showProducts(list);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.synthesisLayout.setEnabled(true);
                    binding.salesLayout.setEnabled(true);
                    binding.ticketLayout.setEnabled(true);
                }
            }, 1000);
        } else {
            if (list != null && list.size() > 0) {
                binding.refreshLayout.finishLoadMore();
                commodityAdapter.appendItems(list);
            } else {
                IToast.show(this, "数据全部加载完毕");
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Fills the similar-items grid. On the first page, a null entry is put at index 0 of a
     * non-empty list before it is added, and an empty list adds nothing. Later pages end the
     * grid's load-more animation and append the list as it is. The response's data list must be
     * non-null.
     */
    public void showHdkResults(boolean isRefresh, ListHdkSearchItemIdDetailData response) {
        if (isRefresh) {
            ListHdkSearchItemIdDetailData responses = response;
            if (responses.getData().size() > 0) {
                responses.getData().add(0, null);
                notDataAdapter.addData(responses.getData());
                notDataAdapter.notifyDataSetChanged();
            }
        } else {
            binding.productRefreshLayout.finishLoadMore();
            notDataAdapter.addData(response.getData());
            notDataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as showPddResults for labelJd results; page is not updated here.
     */
    public void showJdResults(boolean first, List<ClassifyItemList> item) {
        binding.refreshLayout.finishRefresh();
        if (first) {
            showProducts(item);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.synthesisLayout.setEnabled(true);
                    binding.salesLayout.setEnabled(true);
                    binding.ticketLayout.setEnabled(true);
                }
            }, 1000);
        } else {
            if (item != null && item.size() > 0) {
                binding.refreshLayout.finishLoadMore();
                commodityAdapter.appendItems(item);
            } else {
                IToast.show(this, "数据全部加载完毕");
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Replaces or appends labelWph results in the same way as showPddResults.
     */
    public void showWphResults(boolean first, List<ClassifyItemList> item) {
        binding.refreshLayout.finishRefresh();
        if (first) {
            showProducts(item);
        } else {
            if (item != null && item.size() > 0) {
                binding.refreshLayout.finishLoadMore();
                commodityAdapter.appendItems(item);
            } else {
                IToast.show(this, "数据全部加载完毕");
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Same flow as showPddResults for snLabel results.
     */
    public void showSnResults(boolean first, List<ClassifyItemList> item) {
        binding.refreshLayout.finishRefresh();
        if (first) {
            showProducts(item);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.synthesisLayout.setEnabled(true);
                    binding.salesLayout.setEnabled(true);
                    binding.ticketLayout.setEnabled(true);
                }
            }, 1000);
        } else {
            if (item != null && item.size() > 0) {
                binding.refreshLayout.finishLoadMore();
                commodityAdapter.appendItems(item);
            } else {
                IToast.show(this, "数据全部加载完毕");
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Stores the filter bean for labelPdd, which getScreeningForMall returns.
     */
    public void setPddScreening(Screening pddScreeningBean) {
        this.pddScreeningBean = pddScreeningBean;
    }

    public void setTaobaoScreening(Screening taoBaoScreeningBean) {
        this.taoBaoScreeningBean = taoBaoScreeningBean;
    }

    /**
     * Maps a popup position to an sn sort code: 0 → "1", 1 → "3", 2 → "4", the same codes the sn
     * popup entries carry. Other positions return Sort unchanged. The result is also left in Sort,
     * which initData resets when a mall that uses Sort is selected.
     */
    public String resolveSnSortType(int type) {
        if (type == 0) {
            Sort = "1";
        } else if (type == 1) {
            Sort = "3";
        } else if (type == 2) {
            Sort = "4";
        }
        return Sort;
    }

    /**
     * Maps a synthesis popup position to a sort code, with the labelPdd value first: 0 → "0" or
     * "", 1 → "4" or "price_des", 2 → "3" or "price_asc". For example, position 1 with contact
     * labelPdd stores and returns "4". Other positions return Sort unchanged.
     */
    public String resolveSynthesisSortType(int position) {
        if (position == 0) {
            if (labelPdd.equals(contact)) {
                Sort = "0";
            } else {
                Sort = "";
            }
        } else if (position == 1) {
            if (labelPdd.equals(contact)) {
                Sort = "4";
            } else {
                Sort = "price_des";
            }
        } else if (position == 2) {
            if (labelPdd.equals(contact)) {
                Sort = "3";
            } else {
                Sort = "price_asc";
            }
        }
        return Sort;
    }

    /**
     * Single handler for every tab, button and filter-popup view. Each case changes the fields the
     * next request reads, then calls requestData when a reload is needed.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the search box ends this screen, which saves history in finish. With
            // isIntraconnection set, it first opens the search screen with the current keyword and
            // mall.
            case R.id.ev_Search:
                if (isIntraconnection) {
                    Intent intent = new Intent(this, SearchActivity.class);
                    intent.putExtra("searchContent", searchContent);
                    intent.putExtra("contact", contact);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.search_layout:
                // Reruns the search with the box text, and an empty box does nothing. autoRefresh
                // is called directly, bypassing requestData and its loading display.
                String showKeyword = binding.searchEdit.getText().toString();
                if (showKeyword != null && !showKeyword.isEmpty()) {
                    searchContent = binding.searchEdit.getText().toString();
                    binding.networkView.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.productRefreshLayout.setVisibility(View.GONE);
                    binding.refreshLayout.autoRefresh();
                }
                break;
            case R.id.ll_Synthesis: {
                // wasSelected is read before highlightPddTab selects the tab. A tap on an already
                // selected synthesis tab opens the sort popup. A tap coming from the sales tab
                // reloads with the popup's last choice, or with the mall default when no popup
                // exists yet.
                boolean wasSelected = binding.synthesisText.isSelected();
                if (synthesisPopup != null) {
                    Sort = resolveSynthesisSortType(synthesisPopup.getSelectedPosition());
                } else {
                    if (labelPdd.equals(contact)) {
                        Sort = "0";
                    } else {
                        Sort = "tk_total_sales";
                    }
                }
                highlightPddTab();
                if (wasSelected) {
                    showSynthesisPopup();
                } else {
                    requestData();
                }
                MiscellaneousUtils.setEventObject(context, "comprehensive", "综合");
            }
            break;
            case R.id.ll_sales:
                // Reloads only when the sort code changes, so repeated taps on the sales tab only
                // refresh how the tab looks.
                if (labelPdd.equals(contact)) {
                    if (!Sort.equals("6")) {
                        Sort = "6";
                        requestData();
                    }
                } else {
                    if (!Sort.equals("total_sales_des")) {
                        Sort = "total_sales_des";
                        requestData();
                    }
                }
                binding.tabImage.setImageResource(R.mipmap.btn_ranking_down);
                binding.synthesisText.setSelected(false);
                binding.salesText.setSelected(true);
                MiscellaneousUtils.setEventObject(context, "sales_volume", "销量");
                break;
            case R.id.ll_ticket:
                // Each tap flips the coupon filter and reloads, and the tab's selection follows
                // the flag.
                onlyCoupon = !onlyCoupon;
                requestData();
                binding.ticketText.setSelected(onlyCoupon);
                MiscellaneousUtils.setEventObject(context, "coupon_s", "只看券");
                break;
            case R.id.tv_Screening:
                // Opens a new filter popup for the current mall, prefilled with any positive price
                // bounds. Nothing opens when no bean has been stored yet or when a popup is
                // already showing; the second case returns before the event is logged.
                screeningBean = getScreeningForMall();
                if (screeningBean != null) {
                    if (filterPopup != null && filterPopup.isShowing()) {
                        return;
                    }
                    filterPopup = new ProductListPopupWindow(context, screeningBean, this, this, this);
                    filterPopup.showAtLocation(binding.screeningText, Gravity.CENTER, 0, 0);
                    if (filterPopup != null) {
                        if (Minimum > 0) {
                            filterPopup.lowView.setText(Minimum + "");
                        }
                        if (Maximum > 0) {
                            filterPopup.highView.setText(Maximum + "");
                        }
                    }
                }
                MiscellaneousUtils.setEventObject(context, "screen", "筛选");
                break;
            case R.id.ll_sn_synthesis: {
                boolean wasSelected = binding.snSynthesisText.isSelected();
                if (snSynthesisPopup != null) {
                    existingSort = resolveSnSortType(snSynthesisPopup.getSelectedPosition());
                } else {
                    existingSort = "1";
                }
                highlightSnTab();
                if (wasSelected) {
                    showSnSynthesisPopup();
                } else {
                    requestData();
                }
                MiscellaneousUtils.setEventObject(context, "comprehensive", "综合");
            }
            break;
            case R.id.ll_sn_sales:
                selectSnSales();
                break;
            case R.id.ll_sn_ticket:
                toggleSnCoupon();
                break;
            case R.id.tv_confirm:
                // Applies the filter popup. Empty price fields mean 0, or no bound, and two
                // positive bounds in the wrong order are swapped: low "200" and high "50" give
                // Minimum 50 and Maximum 200.
                if (filterPopup != null && screeningBean != null) {
                    boolean priceUi = false;
                    if (screeningBean.getSettingPriceRange() != null && screeningBean.getSettingPriceRange().size() > 0) {
                        for (Price PriceBeans : screeningBean.getSettingPriceRange()) {
                            if (PriceBeans.isSelect()) {
                                priceUi = true;
                            }
                        }
                    }
                    if (filterPopup.lowView.getText().toString() != null && !filterPopup.lowView.getText().toString().isEmpty()) {
                        Minimum = Integer.parseInt(filterPopup.lowView.getText().toString());
                    } else {
                        Minimum = 0;
                    }
                    if (filterPopup.highView.getText().toString() != null && !filterPopup.highView.getText().toString().isEmpty()) {
                        Maximum = Integer.parseInt(filterPopup.highView.getText().toString());
                    } else {
                        Maximum = 0;
                    }
                    if (Minimum > 0 && Maximum > 0) {
                        if (Minimum > Maximum) {
                            Minimum = Integer.parseInt(filterPopup.highView.getText().toString());
                            Maximum = Integer.parseInt(filterPopup.lowView.getText().toString());
                        }
                    }
                    // After a reset, confirming reloads with the cleared filter even though
                    // nothing is set. Otherwise it reloads and highlights the filter tab only when
                    // a category, price range or bound is set, and when none is, it just closes.
                    if (isOk) {
                        if (filterPopup != null) {
                            filterPopup.dismiss();
                        }
                        requestData();
                        isOk = false;
                    } else {
                        if ((goodsTypeId != null && !goodsTypeId.isEmpty()) || priceUi || Minimum > 0 || Maximum > 0) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_selectedcategory);
                            binding.screeningText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            binding.screeningText.setSelected(true);
                            filterPopup.dismiss();
                            requestData();
                        } else {
                            filterPopup.dismiss();
                        }
                    }
                }
                break;
            case R.id.tv_Reset:
                // Clears every filter choice in the bean, the popup fields and their adapters, and
                // the stored bounds and category, without reloading; isOk makes the next confirm
                // reload.
                binding.screeningText.setSelected(false);
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_selectcategory);
                binding.screeningText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                if (screeningBean != null) {
                    if (screeningBean.getSettingPriceRange() != null) {
                        for (int i = 0; i < screeningBean.getSettingPriceRange().size(); i++) {
                            Price PriceBeans = screeningBean.getSettingPriceRange().get(i);
                            PriceBeans.setSelect(false);
                        }
                    }
                    if (screeningBean.getSettingPlatformClass() != null) {
                        for (int i = 0; i < screeningBean.getSettingPlatformClass().size(); i++) {
                            Platform PlatformBeans = screeningBean.getSettingPlatformClass().get(i);
                            PlatformBeans.setSelect(false);
                        }
                    }
                }
                if (filterPopup != null) {
                    filterPopup.lowView.setText("");
                    filterPopup.highView.setText("");
                    if (filterPopup.platformAdapter != null) {
                        filterPopup.platformAdapter.notifyDataSetChanged();
                    }
                    if (filterPopup.priceAdapter != null) {
                        filterPopup.priceAdapter.notifyDataSetChanged();
                    }
                }
                Minimum = 0;
                Maximum = 0;
                goodsTypeId = "";
                isOk = true;
                break;
            case R.id.Distance_layout:
                // Closes the popup without reloading and drops a pending reset, so any cleared
                // values stay in the fields until the next request.
                if (filterPopup != null) {
                    filterPopup.dismiss();
                }
                isOk = false;
                break;
            case R.id.close_layot:
                finish();
                break;
            case R.id.img_top:
                // Scrolls both lists to the top and closes any open header or footer; only one of
                // the two lists is visible at a time.
                binding.homeLoadData.scrollToPosition(0);
                binding.refreshLayout.closeHeaderOrFooter();
                binding.productLoadData.scrollToPosition(0);
                binding.productRefreshLayout.closeHeaderOrFooter();
                break;
            case R.id.tv_ll_synthesis:
                placeholderTextAction(binding.jdSynthesisText);
                break;
            case R.id.tv_jd_ticket:
                toggleJdCoupon(binding.jdTicketText);
                break;
            case R.id.ll_wph_synthesis: {
                // Same pattern as the synthesis tab: apply the popup's last choice, or position 0,
                // then open the popup if the tab was already selected, or reload if it was not.
                boolean wasSelected = binding.wphSynthesisText.isSelected();
                if (wphSynthesisPopup != null) {
                    applyWphSortOrder(wphSynthesisPopup.getSelectedPosition());
                } else {
                    applyWphSortOrder(0);
                }
                highlightWphTab();
                if (wasSelected) {
                    showWphSynthesisPopup();
                } else {
                    requestData();
                }
                MiscellaneousUtils.setEventObject(context, "comprehensive", "综合");
            }
            break;
            case R.id.ll_dy_synthesis:
                onDouyinSynthesisClick();
                break;
            case R.id.tv_wph_sale:
                selectWphSales();
            case R.id.tv_dy_sale:
                selectDouyinSales();
                break;
            default:
                break;
        }
    }

    /**
     * Position 0 is the default order, with an empty field and the flag set. Positions 1 (price
     * descending) and 2 (price ascending) sort by "PRICE" with the flag false and true: the
     * presenter reads the flag as isOrderAsc. Other positions leave the fields unchanged.
     */
    public void applyWphSortOrder(int selectedPosition) {
        if (selectedPosition == 0) {
            wphSortDir = "";
            wphSortDesc = true;
        } else if (selectedPosition == 1) {
            wphSortDir = "PRICE";
            wphSortDesc = false;
        } else if (selectedPosition == 2) {
            wphSortDir = "PRICE";
            wphSortDesc = true;
        }
    }

    /**
     * Mirrors applyWphSortOrder for the dy fields. Position 0 gives an empty field with the flag
     * true, 1 gives "PRICE" with false, and 2 gives "PRICE" with true; other positions change
     * nothing.
     */
    public void applyDouyinSortOrder(int selectedPosition) {
        if (selectedPosition == 0) {
            dySortDir = "";
            dySortDesc = true;
        } else if (selectedPosition == 1) {
            dySortDir = "PRICE";
            dySortDesc = false;
        } else if (selectedPosition == 2) {
            dySortDir = "PRICE";
            dySortDesc = true;
        }
    }

    /**
     * Supplies per-item borders for the empty-result grid, all in one light grey.
     */
    public class ProductItemDecoration extends Y_DividerItemDecoration {
        public ProductItemDecoration(Context context) {
            super(context);
        }

        @Override
        public BorderSides getDivider(int itemPosition) {
            // Position 0 gets only a bottom border built from zero arguments. From position 1 on,
            // even positions take 10 on the right and top and 5 on the left, and odd positions
            // swap left and right, so neighbouring items mirror each other. Because itemPosition
            // is above 0 here, itemPosition % 2 is only ever 0 or 1.
            if (itemPosition > 0) {
                switch (itemPosition % 2) {
                    case 0:
                        return new BorderBuilder()
                                .right(true, Color.parseColor("#f7f7f7"), 10, 0, 0)
                                .top(true, Color.parseColor("#f7f7f7"), 10, 0, 0)
                                .left(true, Color.parseColor("#f7f7f7"), 5, 0, 0)
                                .build();
                    case 1:
                        return new BorderBuilder()
                                .left(true, Color.parseColor("#f7f7f7"), 10, 0, 0)
                                .top(true, Color.parseColor("#f7f7f7"), 10, 0, 0)
                                .right(true, Color.parseColor("#f7f7f7"), 5, 0, 0)
                                .build();
                    default:

                        break;
                }
            } else {
                return new BorderBuilder()
                        .bottom(true,  0,0,0,0)
                        .build();
            }
            return null;
        }
    }

    /*上拉加载数据*/
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Serves both refresh layouts. With lastRefresh set, it requests the next page of similar
        // items. Otherwise it requests the current mall's next page with the same sort and filter
        // fields as the refresh, plus page for the labelJd and final branches.
        if (lastRefresh) {
            presenter.loadSimilarInfo(false, 1);
        } else if (labelWph.equals(contact)) {
            presenter.loadUnionGoods(false, searchContent, wphSortDesc, wphSortDir);
        } else if (dyLabel.equals(contact)) {
            presenter.loadDyGoodsList(false, searchContent, dySortDesc, dySortDir);
        } else if (labelPdd.equals(contact)) {
            presenter.loadPddSuperSearch(false, 1, searchContent, Sort, onlyCoupon, Maximum, Minimum);
        } else if (labelJd.equals(contact)) {
            presenter.loadSearchSuperTitleJd(false, searchContent, 1, jdSortOrder, jdSortDir, page);
        } else if (snLabel.equals(contact)) {
            presenter.searchCommodity(false, searchContent, existingSort, snCouponOnly);
        } else {
            presenter.loadSearchSuperTitle(false, searchContent, 1, Sort, onlyCoupon, goodsTypeId, Maximum, Minimum, page);
        }
    }

    /**
     * Takes the keyword from a new intent into searchContent and the search box without reloading.
     * A missing extra leaves searchContent null and the box unchanged.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            searchContent = intent.getStringExtra("searchContent");
            if (searchContent != null && !searchContent.isEmpty()) {
                binding.searchEdit.setText(searchContent);
            }
        }
    }

    /*下拉刷新数据*/
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Requests the first page for the current mall and clears empty-result mode. labelJd and
        // the final branch restart the cursor at "1". The three tbPdd tabs stay disabled until a
        // result or error handler enables them, so they cannot be tapped while the load runs.
        lastRefresh = false;
        if (labelWph.equals(contact)) {
            presenter.loadUnionGoods(true, searchContent, wphSortDesc, wphSortDir);
        } else if (dyLabel.equals(contact)) {
            presenter.loadDyGoodsList(true, searchContent, dySortDesc, dySortDir);
        } else if (labelPdd.equals(contact)) {
            presenter.loadPddSuperSearch(true, 0, searchContent, Sort, onlyCoupon, Maximum, Minimum);
        } else if (labelJd.equals(contact)) {
            page = "1";
            presenter.loadSearchSuperTitleJd(true, searchContent, 0, jdSortOrder, jdSortDir, "1");
        } else if (snLabel.equals(contact)) {
            presenter.searchCommodity(true, searchContent, existingSort, snCouponOnly);
        } else {
            page = "1";
            presenter.loadSearchSuperTitle(true, searchContent, 0, Sort, onlyCoupon, goodsTypeId, Maximum, Minimum, "1");
        }
        binding.synthesisLayout.setEnabled(false);
        binding.salesLayout.setEnabled(false);
        binding.ticketLayout.setEnabled(false);
    }

    /**
     * Builds the DI component with a module wrapping this activity and injects presenter; the
     * presenter calls in initView need this done first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ProductListActivityComponentImpl
                .builder()
                .appComponent(appComponent)
                .productListActivityModule(new ProductListActivityModule(this))
                .build()
                .inject(this);
    }

    /*选中价格区间*/
    @Override
    public void onPriceSelected(Price PriceBean) {
        // Picking a preset range sets both bounds and mirrors them into the popup fields, so floor
        // 20 and ceiling 50 fill "20" and "50". Confirm parses those fields again, so edits made
        // afterwards take effect.
        Minimum = PriceBean.getFloor();
        Maximum = PriceBean.getCeiling();
        if (filterPopup != null) {
            filterPopup.lowView.setText(PriceBean.getFloor() + "");
            filterPopup.highView.setText(PriceBean.getCeiling() + "");
        }
    }

    /*筛选类别点击事件*/
    @Override
    public void onPlatformSelected(Platform item) {
        // Only the final else branch sends goodsTypeId, and a non-empty value also marks the
        // filter tab selected on confirm.
        goodsTypeId = item.getGoodsType();
    }

    /*淘宝/拼多多/超级综合数据*/
    private void showSynthesisPopup() {
        // Creates the popup once with three entries, then shows it below the tab row, dismissing
        // it first if it is already showing. The entries' sort strings are not read: a pick maps
        // its position through resolveSynthesisSortType, so labelPdd gets its own codes.
        if (synthesisPopup == null) {
            List<SynthesisModel> synthesisModelList = new ArrayList<>();
            synthesisModelList.add(new SynthesisModel("综合", null, true));
            synthesisModelList.add(new SynthesisModel("价格降序", "price_des", false));
            synthesisModelList.add(new SynthesisModel("价格升序", "price_asc", false));
            synthesisPopup = new ProductListSynthesisPopupWindow(this);
            synthesisPopup.setListData(synthesisModelList);
            synthesisPopup.setOnItemClickListener(new ProductListSynthesisPopupWindow.OnItemClickListener() {
                @Override
                public void onItemSelected(SynthesisModel item, int position) {
                    Sort = resolveSynthesisSortType(position);
                    binding.synthesisText.setText(item.name);
                    synthesisPopup.selectItem(position);
                    requestData();
                }
            });
            // Dismissal restores the closed arrow; while the popup is showing, the open arrow is
            // set below.
            synthesisPopup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.tabImage.setImageResource(R.mipmap.ic_sorting_under);
                }
            });
        } else {
            if (synthesisPopup.getPopupWindow().isShowing()) {
                synthesisPopup.dismiss();
            }
        }
        synthesisPopup.getPopupWindow().showAsDropDown(binding.tbPddFilterLayout);


        if (synthesisPopup != null && synthesisPopup.getPopupWindow().isShowing()) {
            binding.tabImage.setImageResource(R.mipmap.ic_searchlist_jiage_no);
        } else {

            if (binding.synthesisText.isSelected()) {
                binding.tabImage.setImageResource(R.mipmap.ic_sorting_under);
            }
        }
    }

    /**
     * Works like showSynthesisPopup for the sn row, except that a pick copies the entry's own sort
     * code into existingSort; the codes "1", "3" and "4" match resolveSnSortType.
     */
    private void showSnSynthesisPopup() {
        if (snSynthesisPopup == null) {
            List<SynthesisModel> list = new ArrayList<>();
            list.add(new SynthesisModel("综合", "1", true));
            list.add(new SynthesisModel("价格降序", "3", false));
            list.add(new SynthesisModel("价格升序", "4", false));
            snSynthesisPopup = new ProductListSynthesisPopupWindow(this);
            snSynthesisPopup.setListData(list);
            snSynthesisPopup.setOnItemClickListener(new ProductListSynthesisPopupWindow.OnItemClickListener() {
                @Override
                public void onItemSelected(SynthesisModel item, int position) {
                    existingSort = item.sort;
                    binding.snSynthesisText.setText(item.name);
                    snSynthesisPopup.selectItem(position);
                    requestData();
                }
            });
            snSynthesisPopup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.snTabImage.setImageResource(R.mipmap.ic_sorting_under);
                }
            });
        } else {
            if (snSynthesisPopup.getPopupWindow().isShowing()) {
                snSynthesisPopup.dismiss();
            }
        }
        snSynthesisPopup.getPopupWindow().showAsDropDown(binding.snFilterLayout);
        if (snSynthesisPopup != null && snSynthesisPopup.getPopupWindow().isShowing()) {
            binding.snTabImage.setImageResource(R.mipmap.ic_searchlist_jiage_no);
        } else {
            if (binding.snSynthesisText.isSelected()) {
                binding.snTabImage.setImageResource(R.mipmap.ic_sorting_under);
            }
        }
    }

    /**
     * Works like showSynthesisPopup for the labelWph row, and a pick goes through
     * applyWphSortOrder by position.
     */
    private void showWphSynthesisPopup() {
        if (wphSynthesisPopup == null) {
            List<SynthesisModel> list = new ArrayList<>();
            list.add(new SynthesisModel("综合", "0", true));
            list.add(new SynthesisModel("价格降序", "1", false));
            list.add(new SynthesisModel("价格升序", "2", false));
            wphSynthesisPopup = new ProductListSynthesisPopupWindow(this);
            wphSynthesisPopup.setListData(list);
            wphSynthesisPopup.setOnItemClickListener(new ProductListSynthesisPopupWindow.OnItemClickListener() {
                @Override
                public void onItemSelected(SynthesisModel item, int position) {
                    applyWphSortOrder(position);
                    binding.wphSynthesisText.setText(item.name);
                    wphSynthesisPopup.selectItem(position);
                    requestData();
                }
            });
            wphSynthesisPopup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.wphTabImage.setImageResource(R.mipmap.ic_sorting_under);
                }
            });
        } else {
            if (wphSynthesisPopup.getPopupWindow().isShowing()) {
                wphSynthesisPopup.dismiss();
            }
        }
        wphSynthesisPopup.getPopupWindow().showAsDropDown(binding.wphFilterLayout);
        if (wphSynthesisPopup != null && wphSynthesisPopup.getPopupWindow().isShowing()) {
            binding.wphTabImage.setImageResource(R.mipmap.ic_searchlist_jiage_no);
        } else {
            if (binding.wphSynthesisText.isSelected()) {
                binding.wphTabImage.setImageResource(R.mipmap.ic_sorting_under);
            }
        }
    }

    /**
     * Works like showWphSynthesisPopup for the dy row, and a pick goes through
     * applyDouyinSortOrder by position.
     */
    private void showDouyinSynthesisPopup() {
        if (douyinSynthesisPopup == null) {
            List<SynthesisModel> list = new ArrayList<>();
            list.add(new SynthesisModel("综合", "0", true));
            list.add(new SynthesisModel("价格降序", "1", false));
            list.add(new SynthesisModel("价格升序", "2", false));
            douyinSynthesisPopup = new ProductListSynthesisPopupWindow(this);
            douyinSynthesisPopup.setListData(list);
            douyinSynthesisPopup.setOnItemClickListener(new ProductListSynthesisPopupWindow.OnItemClickListener() {
                @Override
                public void onItemSelected(SynthesisModel item, int position) {
                    applyDouyinSortOrder(position);
                    binding.dySynthesisText.setText(item.name);
                    douyinSynthesisPopup.selectItem(position);
                    requestData();
                }
            });
            douyinSynthesisPopup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.dyTabImage.setImageResource(R.mipmap.ic_sorting_under);
                }
            });
        } else {
            if (douyinSynthesisPopup.getPopupWindow().isShowing()) {
                douyinSynthesisPopup.dismiss();
            }
        }
        douyinSynthesisPopup.getPopupWindow().showAsDropDown(binding.dyFilterLayout);
        if (douyinSynthesisPopup != null && douyinSynthesisPopup.getPopupWindow().isShowing()) {
            binding.dyTabImage.setImageResource(R.mipmap.ic_searchlist_jiage_no);
        } else {
            if (binding.dySynthesisText.isSelected()) {
                binding.dyTabImage.setImageResource(R.mipmap.ic_sorting_under);
            }
        }
    }

    /**
     * Same pattern as the labelWph synthesis case in onClick, applied to the dy row and its popup.
     */
    private void onDouyinSynthesisClick() {
        boolean wasSelected = binding.dySynthesisText.isSelected();
        if (douyinSynthesisPopup != null) {
            applyDouyinSortOrder(douyinSynthesisPopup.getSelectedPosition());
        } else {
            applyDouyinSortOrder(0);
        }
        highlightDouyinSynthesis();
        if (wasSelected) {
            showDouyinSynthesisPopup();
        } else {
            requestData();
        }
        MiscellaneousUtils.setEventObject(context, "comprehensive", "综合");
    }

    private void selectWphSales() {
        if (binding.wphSaleText.isSelected()) {
            return;
        }
        binding.wphSynthesisText.setSelected(false);
        binding.wphTabImage.setImageResource(R.mipmap.btn_ranking_down);
        binding.wphSaleText.setSelected(true);
        // Resetting to position 0 is immediately overridden, so the net state is "SALES" with
        // the flag false, which the presenter sends as descending. A tap while sales is already
        // selected returns early and does not reload.
        applyWphSortOrder(0);
        wphSortDir = "SALES";
        wphSortDesc = false;
        requestData();
    }

    private void selectDouyinSales() {
        if (binding.dySaleText.isSelected()) {
            return;
        }
        binding.dySynthesisText.setSelected(false);
        binding.dyTabImage.setImageResource(R.mipmap.btn_ranking_down);
        binding.dySaleText.setSelected(true);
        // As with labelWph, the result is "SALES" with the flag false (descending). A repeated
        // tap returns early.
        applyDouyinSortOrder(0);
        dySortDir = "SALES";
        dySortDesc = false;
        requestData();
    }

    /**
     * Switches the sn row to sales with code "2"; a tap while sales is already selected returns
     * without reloading.
     */
    private void selectSnSales() {
        if (binding.snSalesText.isSelected()) {
            return;
        }
        binding.snSynthesisText.setSelected(false);
        binding.snTabImage.setImageResource(R.mipmap.btn_ranking_down);
        binding.snSalesText.setSelected(true);
        existingSort = "2";
        requestData();
    }

    /*京东综合点击，暂不处理*/
    private void placeholderTextAction(TextView TextView) {

    }

}
