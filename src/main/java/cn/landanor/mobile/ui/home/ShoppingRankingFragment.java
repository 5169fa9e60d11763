/*
 * Shows a paged earnings ranking list whose colours, images and column labels come from a server
 * config. initView applies any cached config first, then starts getConfig and selectPagedList(1);
 * getConfig caches the fresh config in MerchantSession and restyles the screen through
 * parseConfig. The footer's load-more raises mPage and fetches the next page, which is appended to
 * RankingAdapter. If the config request fails, a network error view appears, and tapping it calls
 * selectPagedListRefresh to reset to page 1 and repeat both requests. Both requests are signed
 * over the same kind of map and decoded with a per-request key, and their callbacks update views
 * on the main thread.
 */
package cn.landanor.mobile.ui.home;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentShoppingRankingBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.ShoppingRankingModel;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.ScreenUtils;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.json.JsonUtils;
import de.hdodenhof.circleimageview.CircleImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收益排行
 */
public class ShoppingRankingFragment extends BaseFragment {

    /**
     * Inflated in onCreateView; every network callback and styling helper reads views through it.
     */
    private FragmentShoppingRankingBinding mBinding;
    /**
     * One-based page index. Load-more increments it, and selectPagedListRefresh resets it to 1;
     * page 1 replaces the list and any later page appends.
     */
    private int mPage = 1;
    private ShoppingRankingFragment.RankingAdapter rankingAdapter;

    public ShoppingRankingFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater, not the one passed in; the root is not
        // attached, so the framework attaches the returned view.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_shopping_ranking, container, false);
        initView(mBinding.getRoot());
        return mBinding.getRoot();
    }

    private void initView(View view) {
        // Title image keeps its natural width with a fixed height from size_27, and its top margin
        // comes from MiscellaneousUtils.setStateColumn.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, getActivity().getResources().getDimensionPixelOffset(R.dimen.size_27));
        layoutParams.setMargins(0, MiscellaneousUtils.setStateColumn(getContext()), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        mBinding.ivTitle.setLayoutParams(layoutParams);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rankingAdapter = new ShoppingRankingFragment.RankingAdapter();
        mBinding.recyclerView.setAdapter(rankingAdapter);
        // The rule link opens UniversaWebActivity, passing the page address in the "Url" extra.
        mBinding.tvRule.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), UniversaWebActivity.class);
                intent.putExtra("Url", "http://www.shopapp.example/app-h5-260/2020activity_rule.html");
                startActivity(intent);
            }
        });
        // Both requests start here in parallel; their responses can arrive in either order because
        // they touch different views.
        getConfig();
        selectPagedList(mPage);
        initRefreshLayout(view);
        try {
            // A previously cached config is applied synchronously, so the screen is styled before
            // getConfig answers; a later successful getConfig restyles it again. Any parse failure
            // is caught so a bad cached string cannot break view setup.
            String activityConfig = MerchantSession.getInstance(getContext()).getActivity11Config();
            if (!TextUtils.isEmpty(activityConfig)) {
                JSONObject configJson = JSON.parseObject(activityConfig);
                parseConfig(getActivity(), configJson);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initRefreshLayout(View view) {
        // Pull-down refresh is off; the only reload paths are the footer's load-more and
        // selectPagedListRefresh.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage += 1;
                selectPagedList(mPage);

            }
        });
        // Default footer with a fixed accent colour; parseConfig replaces it with one tinted by
        // bgTabColor.
        ClassicsFooter classicsFooter = new ClassicsFooter(getContext());
        classicsFooter.setAccentColorId(R.color.color_FCFCD0);
        mBinding.refreshLayout.setRefreshFooter(classicsFooter);
    }

    //排行榜列表背景
    private void setRankingRvBg(String hexBgColor) {
        // Nothing changes when no colour is configured, so the layout's own background stays.
        if (TextUtils.isEmpty(hexBgColor)) {
            return;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE); //长方形
        gradientDrawable.setCornerRadius(ScreenUtils.dpToPx(getContext(), 10));
        float px6 = ScreenUtils.dpToPx(getContext(), 10);
        // setCornerRadii overrides the single radius set above; pairs run top-left, top-right,
        // bottom-right, bottom-left, so only the bottom two corners are rounded by px6 (10dp).
        gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, px6, px6, px6, px6});
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws on anything else;
        // parseConfig's catch absorbs that.
        gradientDrawable.setColor(Color.parseColor(hexBgColor));
        mBinding.recyclerView.setBackground(gradientDrawable);
    }

    /**
     * 排名区域的背景
     */
    private void setRankingBg(String hexOutBgColor, String hexInBgColor) {
        // Both colours are required; if either is missing the ranking box keeps its layout
        // background.
        if (TextUtils.isEmpty(hexOutBgColor) || TextUtils.isEmpty(hexInBgColor)) {
            return;
        }
        GradientDrawable outGradientDrawable = new GradientDrawable();
        outGradientDrawable.setShape(GradientDrawable.RECTANGLE); //长方形
        outGradientDrawable.setCornerRadius(ScreenUtils.dpToPx(getContext(), 25));
        outGradientDrawable.setColor(Color.parseColor(hexOutBgColor));

        // Truncated to int because InsetDrawable takes pixel insets; the same value also rounds
        // the title strip below.
        int px6 = (int) ScreenUtils.dpToPx(getContext(), 10);

        GradientDrawable inGradientDrawable = new GradientDrawable();
        inGradientDrawable.setShape(GradientDrawable.RECTANGLE); //长方形
        inGradientDrawable.setCornerRadius(ScreenUtils.dpToPx(getContext(), 25));
        inGradientDrawable.setColor(Color.parseColor(hexInBgColor));

        // The "counting" message shown for status 202/203 uses the inner colour so it blends with
        // the box.
        mBinding.tvCounting.setBackgroundColor(Color.parseColor(hexInBgColor));


        // Inset on all four sides by px6, leaving a 10dp band of the outer colour visible around
        // the inner panel.
        InsetDrawable insetDrawable1 = new InsetDrawable(inGradientDrawable, px6, px6, px6, px6);

        GradientDrawable inGradientDrawable1 = new GradientDrawable();
        inGradientDrawable1.setShape(GradientDrawable.RECTANGLE); //长方形
        inGradientDrawable1.setCornerRadius(ScreenUtils.dpToPx(getContext(), 25));
        inGradientDrawable.setColor(Color.parseColor(hexInBgColor));
        InsetDrawable insetDrawable2 = new InsetDrawable(inGradientDrawable1, px6, px6, px6, px6);

        // LayerDrawable draws in array order, so the outer rounded panel is at the bottom and the
        // inset layers are stacked over it.
        Drawable[] drawables = {outGradientDrawable, insetDrawable1, insetDrawable2};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        mBinding.llRanking.setBackground(layerDrawable);


        // Title strip has only its top corners rounded, complementing setRankingRvBg which rounds
        // only the list's bottom corners.
        GradientDrawable inGradientDrawable2 = new GradientDrawable();
        inGradientDrawable2.setColor(Color.parseColor(hexOutBgColor));
        inGradientDrawable2.setShape(GradientDrawable.RECTANGLE); //长方形
        inGradientDrawable2.setCornerRadius(ScreenUtils.dpToPx(getContext(), 10));
        inGradientDrawable2.setCornerRadii(new float[]{px6, px6, px6, px6, 0, 0, 0, 0});
        mBinding.llRvTitle.setBackground(inGradientDrawable2);


    }

    /**
     * Requests the ranking style config. map holds no query parameters here, so the signature
     * covers only method, path and timestamp.
     */
    private void getConfig() {
        Map<String, Object> map = new HashMap<>();
        // A fresh key is made per request; its encrypted form goes with the request and the plain
        // key is captured by onNext to decode the reply, so key and reply always belong together.
        String aes = DeviceInfoUtils.getAES();
        String encrypt = DeviceInfoUtils.getEncrypt(aes);
        // The same timestamp is sent and signed; sending a different value than the one in map1
        // would not match the signature.
        long getaasToken = System.currentTimeMillis();

        Map<String, Object> map1 = new HashMap<>();
        map1.put("m", "GET");
        String uri = "/mobile/activity11/getConfig";
        map1.put("r", uri);
        map1.put("t", getaasToken);

        // Query parameters join the signed map, so anything added to map later is automatically
        // covered by the signature.
        map1.putAll(map);
        String sign = DeviceInfoUtils.getHMACSHA256(map1);


        BaseApplication mApplication;
        mApplication = BaseApplication.getInstance();
        AppComponent appComponent = mApplication.getAppComponent();

        // Work runs on the io scheduler and results are observed on the main thread because onNext
        // and onError update views.
        appComponent.getSystemApiService().getConfig(getaasToken, encrypt, sign, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Skips the update if the binding or root view is not available when the
                        // reply arrives.
                        if (mBinding == null || mBinding.nsvRoot == null) {
                            return;
                        }
                        //显示
                        mBinding.nsvRoot.setVisibility(View.VISIBLE);
                        mBinding.networkView.setVisibility(View.GONE);
                        Activity activity = ShoppingRankingFragment.this.getActivity();
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, aes);
                        int statu = JsonUtils.getInstance(activity).getStatu(s, aes);
                        // Only status 200 with a non-empty decoded body continues; other replies
                        // leave the current styling untouched.
                        if (TextUtils.isEmpty(analysis) || (200 != statu)) {
                            return;
                        }
                        JSONObject jsonObject = JSON.parseObject(analysis);
                        JSONObject rankingsConfig = jsonObject.getJSONObject("rankingsConfig");
                        if (rankingsConfig == null) {
                            return;
                        }
                        // Cached so the next initView can style the screen before the network
                        // answers.
                        MerchantSession.getInstance(activity).setActivity11Config(rankingsConfig.toJSONString());

                        parseConfig(activity, rankingsConfig);

                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(getActivity(), e);
                        setHotKeyError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Hides the whole content and shows the error view; a tap resets paging and reissues both
     * requests.
     */
    public void setHotKeyError(Throwable throwable) {
        mBinding.nsvRoot.setVisibility(View.GONE);
        mBinding.networkView.setVisibility(View.VISIBLE);
        mBinding.networkView.setErrorShow(throwable);
        mBinding.networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPagedListRefresh();

            }
        });
    }

    /**
     * Reads all style keys from the config; a missing key yields null, which the helpers skip when
     * empty, except Color.parseColor, whose exception lands in the catch and skips every later
     * step.
     */
    private void parseConfig(Activity activity, JSONObject rankingsConfig) {
        try {
            String activityPic = rankingsConfig.getString("activityPic");
            String activityTitlePic = rankingsConfig.getString("activityTitlePic");
            String bgOutColor = rankingsConfig.getString("bgOutColor");
            String bgTabColor = rankingsConfig.getString("bgTabColor");
            String bgBoxColor = rankingsConfig.getString("bgBoxColor");
            String bgInnerColor = rankingsConfig.getString("bgInnerColor");
            String rankinglistTitle = rankingsConfig.getString("rankinglistTitle");
            String rankingThFontColor = rankingsConfig.getString("rankingThFontColor");
            JSONArray rankingsFields = rankingsConfig.getJSONArray("rankingsFields");

            // The footer is replaced before the activity check, so it is restyled even when image
            // loading is skipped.
            ClassicsFooter classicsFooter = new ClassicsFooter(getContext());
            classicsFooter.setAccentColor(Color.parseColor(bgTabColor));
            mBinding.refreshLayout.setRefreshFooter(classicsFooter);

            // Glide must not start loads for a finishing or destroyed activity, so images and
            // colours below are only set while the activity is live.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // Each image falls back to a bundled mipmap as both placeholder and error image, and
            // the view is untouched when the URL is empty.
            loadImage2(activity, activityPic, R.mipmap.activity_rule, mBinding.ivRule);
            loadImage(activity, activityTitlePic, R.mipmap.activity_title, mBinding.ivTitle);
            loadImage(activity, rankinglistTitle, R.mipmap.activity_rankinglist_title, mBinding.ivRankingTitle);

            if (!TextUtils.isEmpty(bgOutColor)) {
                mBinding.llList.setBackgroundColor(Color.parseColor(bgOutColor));
                mBinding.nsvRoot.setBackgroundColor(Color.parseColor(bgOutColor));
            }
            setRankingRvBg(bgTabColor);
            setRankingBg(bgBoxColor, bgInnerColor);
            setRankingTitleFontColor(rankingThFontColor, rankingsFields);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Header text colour needs a colour value; labels come from rankingsFields by position: index
     * 0 name, 1 order, 2 reward. Extra entries are ignored, and fewer entries leave the remaining
     * headers unchanged.
     */
    private void setRankingTitleFontColor(String rankingThFontColor, JSONArray rankingsFields) {
        if (TextUtils.isEmpty(rankingThFontColor)) {
            return;
        }
        int color = Color.parseColor(rankingThFontColor);
        mBinding.tvRankingName.setTextColor(color);
        mBinding.tvRankingOrder.setTextColor(color);
        mBinding.tvRankingReward.setTextColor(color);
        if (rankingsFields != null) {

            for (int i = 0; i < rankingsFields.size(); i++) {
                String s = rankingsFields.getString(i);
                if (i == 0) {
                    mBinding.tvRankingName.setText(s);
                } else if (1 == i) {
                    mBinding.tvRankingOrder.setText(s);
                } else if (2 == i) {
                    mBinding.tvRankingReward.setText(s);
                }
            }

        }

    }


    /**
     * Decodes as a bitmap before fitting, unlike loadImage, which lets Glide choose the resource
     * type, so animated sources are not played here.
     */
    private void loadImage2(Activity activity, String url, int placeholder, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(activity)
                    .asBitmap()
                    .fitCenter()
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(imageView);


        }
    }

    private void loadImage(Activity activity, String url, int placeholder, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(activity)
                    .load(url)
                    .placeholder(placeholder)
                    .fitCenter()
                    .error(placeholder)
                    .into(imageView);


        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Binds one ranking row per ShoppingRankingModel using item_rv_shopping_ranking; static so it
     * holds no reference to the fragment.
     */
    private static class RankingAdapter extends BaseQuickAdapter<ShoppingRankingModel, BaseViewHolder> {

        public RankingAdapter() {
            super(R.layout.item_rv_shopping_ranking);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShoppingRankingModel item) {

            helper.setText(R.id.tv_commission, item.commission);
            // Masking keeps only the first and last characters: "alice" becomes "a*****e", "ab"
            // becomes "a*****b", a single "x" becomes "x******", and null or empty shows seven
            // asterisks.
            String userName = item.userName;
            // 用户名脱敏：只显示首尾字符
            String userName2 = TextUtils.isEmpty(userName) ? "*******" : (userName.length() == 1 ? userName + "******" : userName.substring(0, 1) + "*****" + userName.substring(userName.length() - 1));
            helper.setText(R.id.tv_userName, userName2);
            helper.setText(R.id.tv_orderNum, item.orderNum);
            CircleImageView userImg = helper.getView(R.id.civ_userImg);

            // The avatar loads through ImageLoaderUtils, not Glide directly, into the circular
            // image view.
            ImageLoaderUtils imageLoaderUtils = ImageLoaderUtils.getInstance(mContext);
            imageLoaderUtils.loaderImage(item.userImg, userImg);

        }
    }

    /**
     * 刷新
     */
    public void selectPagedListRefresh() {

        // Resets to the first page so the next reply replaces the list rather than appending.
        mPage = 1;
        // Re-enables the footer, which finishLoadMoreWithNoMoreData may have locked in a
        // no-more-data state.
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setNoMoreData(false);
        getConfig();
        selectPagedList(mPage);
    }

    /**
     * Fetches one page of rankings; page 1 replaces the adapter data and later pages append. For
     * page 2 the query is {page: 2, pageSize: 20}, and the signed map adds m, r and t to those.
     */
    private void selectPagedList(int page) {
        // Captured once so the callbacks know whether this request was a first-page load.
        boolean refresh = page == 1;
        Map<String, Object> map = new HashMap<>();


        map.put("page", page);
        // Fixed page size of 20 rows per request.
        map.put("pageSize", 20);


        String aes = DeviceInfoUtils.getAES();
        String encrypt = DeviceInfoUtils.getEncrypt(aes);
        long getaasToken = System.currentTimeMillis();

        Map<String, Object> map1 = new HashMap<>();
        map1.put("m", "GET");
        String uri = "/mobile/activity11/selectPagedList";
        map1.put("r", uri);
        map1.put("t", getaasToken);
        map1.putAll(map);
        String sign = DeviceInfoUtils.getHMACSHA256(map1);

        BaseApplication mApplication;
        mApplication = BaseApplication.getInstance();
        AppComponent appComponent = mApplication.getAppComponent();

        appComponent.getSystemApiService().selectPagedList(getaasToken, encrypt, sign, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // The list area is shown before the status check; the branches below may
                        // hide it again.
                        mBinding.llList.setVisibility(View.VISIBLE);
                        Activity activity = ShoppingRankingFragment.this.getActivity();
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, aes);
                        int statu = JsonUtils.getInstance(activity).getStatu(s, aes);

                        if (TextUtils.isEmpty(analysis) || (200 != statu)) {
                            // Statuses 202 and 203 replace the ranking list with a text message
                            // taken from the reply's result entity.
                            if (statu == 203 || statu == 202) {
                                mBinding.tvCounting.setVisibility(View.VISIBLE);
                                String resultEntity = JsonUtils.getInstance(activity).getResultEntity(s, aes);
                                mBinding.tvCounting.setText(resultEntity);
                                mBinding.llRankingList.setVisibility(View.GONE);

                            } else if (statu == 201) {
                                // Status 201 on a later page ends paging; on page 1 it empties the
                                // screen like any other failure status.
                                if (!refresh) {
                                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                                emptyRanking();
                            } else {
                                emptyRanking();
                            }
                            return;
                        }

                        // A successful page shows the list again and hides any earlier counting
                        // message.
                        mBinding.tvCounting.setVisibility(View.GONE);
                        mBinding.llRankingList.setVisibility(View.VISIBLE);

                        JSONObject jsonObject = JSON.parseObject(analysis);

                        JSONArray pagedList = jsonObject.getJSONArray("pagedList");
                        // The array is serialised and parsed again to get a typed
                        // ShoppingRankingModel list through the TypeReference.
                        String jsonString = pagedList.toJSONString();
                        List<ShoppingRankingModel> shoppingRankingBeans = JSON.parseObject(jsonString, new TypeReference<List<ShoppingRankingModel>>() {
                        });
                        // A first page replaces all rows and scrolls back to the top; later pages
                        // are appended after existing rows.
                        if (refresh) {
                            rankingAdapter.setNewData(shoppingRankingBeans);
                            mBinding.recyclerView.smoothScrollToPosition(0);

                        } else {
                            rankingAdapter.addData(shoppingRankingBeans);
                        }

                        // An empty page marks the end, so the footer stops offering load-more.
                        if (shoppingRankingBeans.isEmpty()) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MobclickAgent.reportError(getActivity(), e);
                        // A failed first page hides the list area, while a failed later page ends
                        // paging and keeps rows already shown.
                        if (refresh) {
                            emptyRanking();
                        } else {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs after a successful onNext and stops the footer's loading indicator;
                        // it is not called after onError.
                        mBinding.refreshLayout.finishLoadMore();

                    }
                });
    }

    /**
     * Hides the whole list area; selectPagedList shows it again on its next reply.
     */
    private void emptyRanking() {
        mBinding.llList.setVisibility(View.GONE);

    }
}
