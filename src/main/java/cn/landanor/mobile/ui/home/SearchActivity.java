/*
 * Drives a product search screen that can target one of several shopping platforms, chosen by the
 * "contact" intent extra or by the platform tabs. onCreate binds the layout, reads the extras and
 * calls initView. initView maps the platform name to a numeric scope, wires the input box, the tag
 * layouts and the recommendation grid, and asks the presenter for the command list and hot-key
 * tips. The public callbacks (applyCommandList, showSearchPage, showSearchPageTips,
 * showCorrelation, showError) put loaded data into views and share state such as searchPage, scope
 * and contact with updateBanners. A search either opens a red-bag dialog for a command word, or
 * records the keyword in per-user history in shared preferences and starts ProductListActivity;
 * onResume reloads that history.
 */
package cn.landanor.mobile.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.databinding.ActivitySearchBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.BannerItemList;
import cn.landanor.mobile.model.home.CommandList;
import cn.landanor.mobile.model.home.search.HotKey;
import cn.landanor.mobile.model.home.search.SearchPage;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.home.adapter.SearchCorrelationAdpater;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.banner.BannerUtils;
import cn.landanor.mobile.utils.taobao.Authorization;
import cn.landanor.mobile.views.MallsTab;
import cn.landanor.mobile.views.flowlayout.FlowLayout;
import cn.landanor.mobile.views.flowlayout.TagAdapter;
import cn.landanor.mobile.views.flowlayout.TagFlowLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import app.dialog.RedBagOpenDialog;
import app.ui.home.di.SearchActivityComponentImpl;
import app.ui.home.di2.SearchActivityModule;
import app.home.classify.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品搜索页面
 **/
public class SearchActivity extends BaseActivity implements View.OnClickListener, SearchCorrelationAdpater.onItem {
    /**
     * Request code used for every activity this screen starts, both the banner web page and the
     * result list.
     */
    private final static int REQUEST_CODE = 0x123;
    /**
     * Assigned in onCreate; every method that touches a view depends on onCreate having run first.
     */
    private ActivitySearchBinding binding;
    /**
     * Must be injected through setupActivityComponent before initView runs, because initMallsTab
     * already calls loadCommandList and loadHotKeyTips on it.
     */
    @Inject
    public SearchPresenter presenter;
    /* 历史记录集合 */
    private List<String> searchHistory;
    /* 热门搜索tag管理集合 */
    private List<HotKey> hotKeys;
    /**
     * Assigned in initView under the file name "LANDANOR"; onResume, saveSearchHistory and the
     * clear button all read or write through it.
     */
    private ISharedPreferences sharedPreferences;
    //标签适配器
    private TagAdapter tagAdapter;
    /**
     * Backs the two-column recommendation grid; it starts empty and is filled by showSearchPage.
     */
    private BaseQuickAdapter<HotKey, BaseViewHolder> hotAdapter;

    private MallsTab mallsTab;
    private SearchPage searchPage;
    /**
     * Platform names compared with contact; initView maps each to a scope and a tab, and any other
     * value, including null or "", falls through to Taobao.
     */
    public static final String JD_CONTACT = "京东";
    public static final String PDD_CONTACT = "拼多多";
    public static final String WPH_CONTACT = "唯品会";
    public static final String SN_CONTACT = "苏宁";
    public static final String DY_CONTACT = "抖音";
    /**
     * Name of the selected platform; it is passed on to ProductListActivity and also decides which
     * tips updateBanners copies into searchPage.
     */
    private String contact;
    private String initialSearchContent;
    /* 搜索类型 */
    private int scope = 2;

    /**
     * Search banners and course banners from the command list; each entry carries the scope it
     * belongs to.
     */
    private List<BannerItemList> bannerItemList;
    private List<BannerItemList> courseBannerList;
    /**
     * 指令口令集合
     **/
    private List<String> commandWords = new ArrayList<>();

    /**
     * Runs the same pass over each banner list: entries whose scope differs hide the view, and the
     * first matching entry either shows its picture with a click handler or hides the view, then
     * ends the loop. Example with scope 3 and entries of scope [2, 3, 4]: the first hides the
     * view, the second shows it, and the third is never reached. If nothing matches, the view
     * stays hidden.
     */
    private void updateBanners() {
        if (courseBannerList != null && courseBannerList.size() > 0) {
            for (BannerItemList courseBanner : courseBannerList) {
                if (courseBanner.getScope() == scope) {
                    if (courseBanner.getPicUrl() != null && !courseBanner.getPicUrl().isEmpty()) {
                        binding.pddImage.setVisibility(View.VISIBLE);
                        Glide.with(context.getApplicationContext()).load(courseBanner.getPicUrl()).into(binding.pddImage);
                        binding.pddImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A course banner opens a web page whose address is the banner's
                                // click URL, passed in the "Url" extra.
                                Intent intent = new Intent(SearchActivity.this, UniversaWebActivity.class);
                                intent.putExtra("Url", courseBanner.getOnClickUrl());
                                startActivityForResult(intent, REQUEST_CODE);
                            }
                        });
                        break;
                    } else {
                        binding.pddImage.setVisibility(View.GONE);
                        break;
                    }
                } else binding.pddImage.setVisibility(View.GONE);
            }

        }
        if (bannerItemList != null && bannerItemList.size() > 0) {
            for (BannerItemList banner : bannerItemList) {
                if (banner.getScope() == scope) {
                    if (banner.getPicUrl() != null && !banner.getPicUrl().isEmpty()) {
                        binding.searchBanner.setVisibility(View.VISIBLE);
                        ImageLoaderUtils.getInstance(context).loaderImage(banner.getPicUrl(), binding.searchBanner);
                        binding.searchBanner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A search banner's click goes to BannerUtils together with the
                                // authorization inherited from the base activity.
                                BannerUtils.setBannerItemList(SearchActivity.this, banner, authorization);
                            }
                        });
                        break;
                    } else {
                        binding.searchBanner.setVisibility(View.GONE);
                        break;
                    }
                } else {
                    binding.searchBanner.setVisibility(View.GONE);
                }
            }

        }
        // Without a loaded search page there are no tips to pick, so the rest is skipped.
        if (searchPage == null) return;

        // JD and Pinduoduo have their own tips; every other platform, including an empty contact,
        // uses the Taobao tips. Only the searchPage object changes here, not any view.
        if (JD_CONTACT.equals(contact) || PDD_CONTACT.equals(contact)) {
            if (JD_CONTACT.equals(contact)) {
                searchPage.setTips(searchPage.getJdTips());
            } else {
                searchPage.setTips(searchPage.getPddTips());
            }
        } else {
            searchPage.setTips(searchPage.getTbTips());
        }
    }

    /**
     * 检查和历史记录是否重复
     */
    private String checkHistory(String content) {
        // Returns null when the content already exists in the history (text comparison via
        // TextUtils.equals), otherwise returns the content unchanged.
        for (String history : searchHistory) {
            if (TextUtils.equals(history, content)) {
                return null;
            }
        }
        return content;
    }

    @SuppressLint({"ClickableViewAccessibility", "NewApi"})
    private void initView() {
        initMallsTab();
        if (WPH_CONTACT.equals(contact)) {
            scope = 5;
            mallsTab.setCurrent(MallsTab.MallsTitle.WPH);
        } else if (PDD_CONTACT.equals(contact)) {
            scope = 3;
            mallsTab.setCurrent(MallsTab.MallsTitle.PDD);
        } else if (JD_CONTACT.equals(contact)) {
            scope = 4;
            mallsTab.setCurrent(MallsTab.MallsTitle.JD);
        } else if (SN_CONTACT.equals(contact)) {
            scope = 6;
            mallsTab.setCurrent(MallsTab.MallsTitle.SN);

        } else if (DY_CONTACT.equals(contact)) {
            scope = 7;
            mallsTab.setCurrent(MallsTab.MallsTitle.DY);
        } else {
            scope = 2;
            mallsTab.setCurrent(MallsTab.MallsTitle.TB);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.correlationRecycler.setLayoutManager(layoutManager);
        // The clear icon is only put in the end slot when text exists; the touch listener uses
        // whether that slot is filled to decide if a clear tap is possible.
        if (!binding.searchInput.getText().toString().isEmpty()) {
            binding.searchInput.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_home_search, 0, R.mipmap.searchbar_clear, 0);
        } else {
            binding.searchInput.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_home_search, 0, 0, 0);
        }
        // 添加文本变化监听
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            // Message code for a pending word-association lookup.
            private final int what = 1;

            @SuppressLint("HandlerLeak")
            private Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1) {
                        presenter.loadWordAssociation(msg.obj.toString());
                    }
                }
            };

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 用handler延迟300毫秒俩处理事件
                if (handler.hasMessages(what)) {
                    handler.removeMessages(what);
                }
                String content = s.toString();
                if (!content.isEmpty()) {
                    binding.searchInput.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_home_search, 0, R.mipmap.searchbar_clear, 0);
                    Message message = handler.obtainMessage();
                    message.what = what;
                    message.obj = s.toString();
                    handler.sendMessageDelayed(message, 300);
                } else {
                    // An emptied box drops the clear icon and hides suggestions without sending
                    // any lookup.
                    binding.searchInput.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_home_search, 0, 0, 0);
                    binding.correlationRecycler.setVisibility(View.GONE);
                }
            }
        });
        binding.searchInput.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, which holds the
                // clear icon only while text is present.
                final Drawable d = binding.searchInput.getCompoundDrawables()[2];
                if (null == d) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a tap on the icon when it lands inside the icon's width
                    // at the right edge: for a width of 600, a right padding of 20 and a 40-pixel
                    // icon, any x above 540. Clearing the text fires the watcher, which hides the
                    // suggestions.
                    if (event.getX() > binding.searchInput.getWidth() - binding.searchInput.getPaddingRight() - d.getIntrinsicWidth()) {
                        // 单击按钮时内容清空
                        binding.searchInput.setText("");
                    }
                }
                // Returning false lets the EditText handle the touch normally, so focus and cursor
                // placement still work.
                return false;
            }

        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // After trim the keyword is never null; only the empty check matters.
                    final String keyword = binding.searchInput.getText().toString().trim();
                    if (keyword == null || keyword.equals("")) {
                        // Returning true consumes the search action, so the keyboard stays open.
                        IToast.show(getContext(SearchActivity.this), "搜索内容不能为空");
                        return true;
                    }
                    //刷新搜索记录标签
                    bindHistoryTags(SearchActivity.this, binding.historyTagLayout, getSearchHistory(SearchActivity.this));
                    // A command word opens the red-bag dialog and, on open, asks the presenter to
                    // redeem it; any other word saves history and opens the result list.
                    if (getCommandWords(SearchActivity.this).contains(keyword)) {  //判断搜索的词是否为口令
                        new RedBagOpenDialog(SearchActivity.this)
                                .setOpenClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        presenter.redeemCommand(keyword);
                                    }
                                }).show();
                    } else {
                        startSearch(SearchActivity.this, keyword);
                    }
                }
                // False is also returned after a handled search, so the editor's default action
                // handling still runs.
                return false;
            }

        });
        if (initialSearchContent != null) {
            // Setting the text fires the watcher, so an initial keyword also triggers a
            // word-association lookup after 300 ms.
            binding.searchInput.setText(initialSearchContent);
        }

        binding.idFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // The tag position is used as an index into hotKeys, which is the same list the
                // flow layout's adapter was built from.
                startSearch(SearchActivity.this, ((HotKey) getHotKeys(SearchActivity.this).get(position)).getKeyword());
            }
        });
        //监听view树，布局完成时回调
        binding.historyTagLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The arrow is shown only when the history layout is limited to its collapsed rows
                // and its tags overflow; tapping the arrow clears the limit, so the arrow goes
                // away on the next layout.
                boolean canOverFlow = getBinding(SearchActivity.this).historyTagLayout.isOverFlow();
                if (getBinding(SearchActivity.this).historyTagLayout.isLimit() && canOverFlow) {
                    getBinding(SearchActivity.this).arrowImage.setVisibility(View.VISIBLE);
                } else {
                    getBinding(SearchActivity.this).arrowImage.setVisibility(View.GONE);
                }
            }
        });
        //取出sheredpreferences
        sharedPreferences = ISharedPreferences.getInstance(context, "LANDANOR");

        // These four click targets are handled by the id switch in onClick.
        binding.searchLayout.setOnClickListener(this);
        binding.clearImage.setOnClickListener(this);
        binding.closeLayout.setOnClickListener(this);
        binding.arrowImage.setOnClickListener(this);
        initRecommendList();
    }

    private void initMallsTab() {
        // Each tab callback below sets contact and scope together and then refreshes the banners;
        // the Taobao tab stores "" rather than a name, which the name checks treat the same as
        // null.
        mallsTab = findViewById(R.id.mallsTab);
        mallsTab.getPlatformSearch();
        mallsTab.setOnMallsTabClickListener(new MallsTab.OnMallsTabClickListener() {
            @Override
            public void onDouyinClick() {
                setContact(SearchActivity.this, "抖音");
                setScope(SearchActivity.this, 7);
                refreshBanners(SearchActivity.this);
            }

            @Override
            public void onPddClick() {
                setContact(SearchActivity.this, "拼多多");
                setScope(SearchActivity.this, 3);
                refreshBanners(SearchActivity.this);
            }

            @Override
            public void onVipClick() {
                setContact(SearchActivity.this, "唯品会");
                setScope(SearchActivity.this, 5);
                refreshBanners(SearchActivity.this);
            }

            @Override
            public void onTaobaoClick() {
                setContact(SearchActivity.this, "");
                setScope(SearchActivity.this, 2);
                refreshBanners(SearchActivity.this);
            }

            @Override
            public void onSuningClick() {
                setContact(SearchActivity.this, "苏宁");
                setScope(SearchActivity.this, 6);
                refreshBanners(SearchActivity.this);
            }

            @Override
            public void onJdClick() {
                setContact(SearchActivity.this, "京东");
                setScope(SearchActivity.this, 4);
                refreshBanners(SearchActivity.this);
            }
        });
        // Requests the data for applyCommandList and the hot-key tips right when the tabs are set
        // up, so they are loaded again every time initView runs.
        presenter.loadCommandList();
        presenter.loadHotKeyTips();
    }

    /**
     * 初始化推荐列表
     */
    private void initRecommendList() {
        // Recommendations are shown in two columns.
        GridLayoutManager recommendLayoutManager = new GridLayoutManager(this, 2);

        binding.recommendRecycler.setLayoutManager(recommendLayoutManager);
        hotAdapter = new BaseQuickAdapter<HotKey, BaseViewHolder>(R.layout.item_search_recommend, new ArrayList<HotKey>()) {
            @Override
            public void convert(BaseViewHolder helper, HotKey item) {
                helper.setText(R.id.itemSearchRecommend_textView, item.getKeyword());
                // The divider is shown on odd layout positions, which are the right-hand column:
                // positions 1, 3, 5 show it and 0, 2, 4 hide it.
                if (helper.getLayoutPosition() > 0 && helper.getLayoutPosition() % 2 != 0) {
                    helper.getView(R.id.itemSearchRecommend_line).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.itemSearchRecommend_line).setVisibility(View.GONE);
                }
            }
        };
        binding.recommendRecycler.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Fills the box first, which also schedules a word-association lookup, and then
                // goes straight to the result list without the command-word check.
                HotKey hotKey = (HotKey) getHotAdapter(SearchActivity.this).getData().get(i);
                getBinding(SearchActivity.this).searchInput.setText(hotKey.getKeyword());
                startSearch(SearchActivity.this, hotKey.getKeyword());
            }

        });
    }

    private void setupHistoryTags(TagFlowLayout tagLayout, final List<String> list) {
        // Each call builds a new adapter over the given list by reference and stores it in
        // tagAdapter, so later changes to that list appear after the next notifyDataChanged.
        tagLayout.setAdapter(tagAdapter = new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search, null);
                TextView textView = view.findViewById(R.id.tv_Popular);
                textView.setSelected(false);
                // Entries longer than 10 characters keep the first 5 and last 4 characters around
                // "...": "abcdefghijkl" (12) has chars 5 to 7 replaced, giving "abcde...ijkl".
                if (s.length() > 10) {
                    StringBuilder buffer = new StringBuilder(s);
                    buffer.replace(5, s.length() - 4, "...");
                    textView.setText(buffer);
                } else {
                    textView.setText(s);
                }
                return view;
            }
        });
        binding.historyTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // A click searches the full stored entry, not the shortened label.
                startSearch(SearchActivity.this, list.get(position));
            }
        });

    }

    /**
     * 启动 搜索结果页面
     */
    private void startProductList(String keyword) {
        // History is written before the result screen starts, so it is already saved when this
        // screen resumes.
        saveSearchHistory(keyword);
        Intent intent = new Intent(this, ProductListActivity.class);
        // Both branches pass the contact value; Taobao sends "" or null, which the result screen
        // receives as is.
        if (contact != null && !contact.isEmpty() && PDD_CONTACT.equals(contact)) {
            intent.putExtra("contact", PDD_CONTACT);
        } else {
            intent.putExtra("contact", contact);
        }
        intent.putExtra("searchContent", keyword);
        intent.putExtra("Distinction", "超级");
        startActivityForResult(intent, REQUEST_CODE);
    }

    /* **
     * 点击联想关键值，直接进入搜索结果
     * */
    @Override
    public void onSelect(SearchPage page) {
        // A suggestion goes directly to the result list, skipping the empty and command-word
        // checks that the search button and keyboard action apply.
        if (page != null) {
            //填充关键字,跳转到搜索结果展示页面
            binding.searchInput.setText(page.getWordAssociation());
            startProductList(page.getWordAssociation());
        }
    }

    /**
     * 保存搜索记录
     */
    public void saveSearchHistory(String result) {
        // Keeps the history newest first with no duplicates. Example: with 10 saved entries and a
        // new keyword, the first loop pass drops the oldest, leaving 9, and the keyword is then
        // added on top, giving 10 again. An existing keyword at index 3 is moved to index 0
        // instead of being added twice.
        boolean needAdd = true;
        if (null == searchHistory) {
            searchHistory = new ArrayList<>();
            //搜索历史的最上面添加搜索内容
            searchHistory.add(0, result);
            needAdd = false;
        } else if (searchHistory.size() > 0) {
            for (int i = 0; i < searchHistory.size(); i++) {
                if (searchHistory.get(i).equals(result)) {
                    // 移除搜索历史中已经存在关键值
                    searchHistory.remove(i);
                    // 在历史记录最上面添加key
                    searchHistory.add(0, result);
                    needAdd = false;
                }
                //如果历史记录达到10个就删除最下面的一个
                if (searchHistory.size() >= 10) {
                    searchHistory.remove(searchHistory.size() - 1);
                }
            }
        } else {
            searchHistory.add(0, result);
            if (searchHistory.size() >= 10) {
                searchHistory.remove(searchHistory.size() - 1);
            }
            needAdd = false;
        }
        if (needAdd) {
            //搜索历史的最上面添加搜索内容
            searchHistory.add(0, result);
        }
        // The preference key carries the user id only when a session is logged in and
        // userInformation is available; onResume and the clear button use the same rule, so each
        // user reads back only their own list.
        Gson gson = new Gson();
        if (MerchantSession.getInstance(this).isLogin() && userInformation != null) {
            sharedPreferences.putString("search_list" + userInformation.getUserId(), gson.toJson(searchHistory));
        } else {
            sharedPreferences.putString("search_list", gson.toJson(searchHistory));
        }
        // The history section is shown and rebound with the updated list, so the new keyword
        // appears as a tag at once.
        if (searchHistory.size() > 0) {
            binding.historyLayout.setVisibility(View.VISIBLE);
        }
        setupHistoryTags(binding.historyTagLayout, this.searchHistory);
    }

    /**
     * Parts that arrive as null keep their previous values; the banners are refreshed on every
     * call, even when commandList itself is null.
     */
    public void applyCommandList(CommandList commandList) {
        if (commandList != null) {
            if (commandList.getList() != null) {
                commandWords = commandList.getList();
            }
            if (commandList.getSearchBannerItemList() != null) {
                bannerItemList = commandList.getSearchBannerItemList();
            }
            if (commandList.getSearchCourseList() != null) {
                courseBannerList = commandList.getSearchCourseList();
            }
        }
        updateBanners();
    }

    /**
     * The stored page is what updateBanners later writes platform tips into.
     */
    public void showSearchPage(SearchPage searchPage) {
        this.searchPage = searchPage;
        if (searchPage != null) {
            //设置搜索页面默认显示提示文本
            if (searchPage.getSearchBoxCopywriting() != null && !searchPage.getSearchBoxCopywriting().isEmpty()) {
                binding.searchInput.setHint(searchPage.getSearchBoxCopywriting());
            }
            // Recommendations are only filled when the hot-key list is non-empty; otherwise the
            // whole recommendation grid is hidden.
            if (searchPage.getData() != null && searchPage.getData().size() > 0) {
                hotAdapter.setNewData(searchPage.getRecommendation());
                hotKeys = searchPage.getData();
                binding.searchingLayout.setVisibility(View.VISIBLE);
                binding.idFlowLayout.setAdapter(new TagAdapter<HotKey>(hotKeys) {
                    @Override
                    public View getView(FlowLayout parent, int position, HotKey hotKey) {
                        View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search, null);
                        TextView textView = view.findViewById(R.id.tv_Popular);
                        // An isHot value of 1 marks the tag as selected and puts a fire icon
                        // before its text.
                        if (hotKey.getIsHot() == 1) {
                            textView.setSelected(true);
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_search_fire), null, null, null);
                            textView.setCompoundDrawablePadding(5);
                        } else {
                            textView.setSelected(false);
                        }
                        textView.setText(hotKey.getKeyword());
                        return view;
                    }
                });
            } else {
                binding.recommendRecycler.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Tapping the error view hides it and retries only the hot-key tips, not the command list.
     */
    public void showError(Throwable throwable) {
        binding.networkView.setVisibility(View.VISIBLE);
        binding.networkView.setErrorShow(throwable);
        binding.networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.networkView.setVisibility(View.GONE);
                presenter.loadHotKeyTips();
            }
        });
    }

    /**
     * Suggestions are shown only when results exist and the box still holds text when they arrive,
     * so a late response after the box is cleared does not reopen the list. Each call builds a new
     * adapter with this activity as its item listener, which routes picks to onSelect.
     */
    public void showCorrelation(final String correlationWords, List<SearchPage> searchPageList) {
        if (searchPageList != null && searchPageList.size() > 0) {
            final String keyWord = binding.searchInput.getText().toString().trim();
            if (keyWord != null && !keyWord.isEmpty()) {
                binding.correlationRecycler.setVisibility(View.VISIBLE);
                SearchCorrelationAdpater correlationAdpater = new SearchCorrelationAdpater(context, correlationWords, searchPageList, SearchActivity.this);
                binding.correlationRecycler.setAdapter(correlationAdpater);
            } else {
                binding.correlationRecycler.setVisibility(View.GONE);
            }
        } else {
            binding.correlationRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Read once before the switch; only the search button uses it.
        String keyWord = binding.searchInput.getText().toString().trim();
        switch (v.getId()) {
            case R.id.search_layout:
                // Ignores a second tap that arrives too fast, so one search does not open two
                // result screens.
                if (MiscellaneousUtils.isFastDoubleClick()) return;

                if (TextUtils.isEmpty(keyWord)) {
                    IToast.show(context, "搜索内容不能为空");
                    return;
                }
                //判断搜索的词是否为口令
                if (commandWords.contains(keyWord)) {
                    new RedBagOpenDialog(SearchActivity.this)
                            .setOpenClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    presenter.redeemCommand(keyWord);
                                }
                            }).show();
                } else {
                    //启动搜索结果页面
                    startProductList(keyWord);

                }
                break;
            case R.id.iv_arrow:
                // Removing the row limit and then refreshing the adapter lets the tags reflow to
                // show every history entry.
                binding.historyTagLayout.setLimit(false);
                tagAdapter.notifyDataChanged();
                break;
            case R.id.img_clear:
                //清空搜索记录
                if (MerchantSession.getInstance(this).isLogin() && userInformation != null) {
                    sharedPreferences.putString("search_list" + userInformation.getUserId(), "");
                } else {
                    sharedPreferences.putString("search_list", "");
                }
                if (searchHistory != null && searchHistory.size() > 0) {
                    searchHistory.clear();
                }
                binding.historyLayout.setVisibility(View.GONE);
                break;
            case R.id.close_layot:
                finish();
                break;

            default:
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏样式
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, cn.landanor.mobile.R.color.color_f5);
        // The binding must exist before initView, which reads and wires its views.
        binding = ((ActivitySearchBinding) DataBindingUtil.setContentView(this, R.layout.activity_search));
        contact = getIntent().getStringExtra("contact");
        initialSearchContent = getIntent().getStringExtra("searchContent");
        initView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        contact = intent.getStringExtra("contact");
        initialSearchContent = intent.getStringExtra("searchContent");
        if (initialSearchContent != null) {
            binding.searchInput.setText(initialSearchContent);
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        String result;
        // Uses the same key rule as saveSearchHistory. A null result, meaning nothing was ever
        // stored, leaves the history views as they are, while "" skips parsing and then hides the
        // section if the in-memory list is empty.
        if (MerchantSession.getInstance(this).isLogin() && userInformation != null) {
            result = sharedPreferences.getString("search_list" + userInformation.getUserId(), null);
        } else {
            result = sharedPreferences.getString("search_list", null);
        }
        if (result == null) return;
        //解析json数据
        if (!TextUtils.isEmpty(result)) {
            // The stored value is the Gson JSON array written by saveSearchHistory, parsed back
            // into strings with fastjson.
            searchHistory = JSON.parseArray(result).toJavaList(String.class);
        }
        if (searchHistory != null && searchHistory.size() > 0) {
            binding.historyLayout.setVisibility(View.VISIBLE);
            setupHistoryTags(binding.historyTagLayout, searchHistory);
        } else {
            binding.historyLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Unlike showSearchPage, this neither stores the page nor fills the recommendation grid. It
     * shows the tips image only when the tips have a title.
     */
    public void showSearchPageTips(SearchPage searchPage) {
        if (searchPage != null) {
            //设置搜索页面默认显示提示文本
            if (searchPage.getSearchBoxCopywriting() != null && !searchPage.getSearchBoxCopywriting().isEmpty()) {
                binding.searchInput.setHint(searchPage.getSearchBoxCopywriting());
            }
            //设置搜索页面PDD提示文本
            if (searchPage.getTips() != null && searchPage.getTips().getTitle() != null && !searchPage.getTips().getTitle().isEmpty()) {
                binding.pddImage.setVisibility(View.VISIBLE);
                double screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                ViewGroup.LayoutParams layoutParams = binding.pddImage.getLayoutParams();
                // The image height follows the screen width at a 295:350 ratio: a 1080-pixel width
                // gives 1080 × 295 / 350 ≈ 910.28, cut to 910.
                int height = (int) (screenWidth * 295.0 / 350.0);
                layoutParams.height = height;
                binding.pddImage.setLayoutParams(layoutParams);
                ImageLoaderUtils.getInstance(context).loaderImage(searchPage.getTips().getTipsImgUrl(), binding.pddImage);
            } else {
                binding.pddImage.setVisibility(View.GONE);
            }
            if (searchPage.getData() != null && searchPage.getData().size() > 0) {
                hotKeys = searchPage.getData();
                binding.searchingLayout.setVisibility(View.VISIBLE);
                binding.idFlowLayout.setAdapter(new TagAdapter<HotKey>(hotKeys) {
                    @Override
                    public View getView(FlowLayout parent, int position, HotKey hotKey) {
                        View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search, null);
                        TextView textView = view.findViewById(R.id.tv_Popular);
                        if (hotKey.getIsHot() == 1) {
                            textView.setSelected(true);
                            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_search_fire), null, null, null);
                            textView.setCompoundDrawablePadding(5);
                        } else {
                            textView.setSelected(false);
                        }
                        textView.setText(hotKey.getKeyword());
                        return view;
                    }
                });
            }
        }
    }

    /**
     * These static helpers take the activity explicitly so the anonymous listeners can reach its
     * private fields and methods through SearchActivity.this.
     */
    public static ActivitySearchBinding getBinding(SearchActivity context) {
        return context.binding;
    }

    public static Context getContext(SearchActivity context) {
        return context.context;
    }

    public static Authorization getAuthorization(SearchActivity context) {
        return context.authorization;
    }

    public static BaseQuickAdapter getHotAdapter(SearchActivity context) {
        return context.hotAdapter;
    }

    public static List getSearchHistory(SearchActivity context) {
        return context.searchHistory;
    }

    public static void bindHistoryTags(SearchActivity context, TagFlowLayout historyTagLayout, List<String> searchHistory) {
        context.setupHistoryTags(historyTagLayout, searchHistory);
    }

    public static List getCommandWords(SearchActivity context) {
        return context.commandWords;
    }

    public static void startSearch(SearchActivity context, String keyword) {
        context.startProductList(keyword);
    }

    public static List getHotKeys(SearchActivity context) {
        return context.hotKeys;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SearchActivityComponentImpl
                .builder()
                .appComponent(appComponent)
                .searchActivityModule(new SearchActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the value just assigned, so the result always equals the parameter.
     */
    public static String setContact(SearchActivity context, String parameter) {
        return context.contact = parameter;
    }

    public static int setScope(SearchActivity context, int parameter) {
        return context.scope = parameter;
    }

    public static void refreshBanners(SearchActivity context) {
        context.updateBanners();
    }

}
