/*
 * A full-screen, page-by-page video feed of products. It starts from a list and index handed over
 * in the Intent, and appends further pages fetched from "/trill/list" when the user pulls to load
 * more. The layout manager's page callbacks and a child-detach listener decide when the Jzvd
 * player starts or releases. Like, favorite, share and buy taps first build a signed, encrypted
 * request, then update the tapped TikTokBean and its TextView. They also post the bean on EventBus
 * so that other subscribers can follow the change. Share and buy first require a logged-in session
 * whose Taobao authorization value is 2, and otherwise start login or authorization.
 */
package cn.landanor.mobile.ui.tiktok;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityTiktokBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.commodity.ShareActivity;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.tiktok.adapter.TikTokRecyclerViewAdapter;
import cn.landanor.mobile.ui.tiktok.module.TikTokBean;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TikTokActivity extends BaseActivity implements View.OnClickListener, TikTokRecyclerViewAdapter.TikTokListener, OnLoadMoreListener {
    private ActivityTiktokBinding binding;
    /**
     * Adapter index to scroll to on open, read from the "position" extra (default 0).
     */
    private int initialPosition;
    /**
     * Last page already loaded; it starts from the "page" extra (default 1) and grows only after a
     * successful list response.
     */
    private int currentPage;
    private TikTokRecyclerViewAdapter adapter;
    /**
     * The same list object is given to the adapter, so entries appended here appear after
     * notifyDataSetChanged.
     */
    private List<TikTokBean> tikTokBeans;
    private ViewPagerLayoutManager layoutManager;
    private String catId, searchKey;
    private int pageSize;
    /**
     * Index of the page whose video was last started. It starts at -1 so that the first
     * onPageSelected call is never skipped as a repeat.
     */
    private int currentPosition = -1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }


    /**
     * 开始播放
     */
    private void startVideoAt(int position) {
        // Each check makes this a no-op when the RecyclerView has no attached child yet or the
        // child has no player view. The player is always looked up in child 0, not at the given
        // position.
        if (binding.recyclerView != null) {
            if (binding.recyclerView.getChildAt(0) != null) {
                JzvdStdTikTok jzvdStd = binding.recyclerView.getChildAt(0).findViewById(R.id.videoplayer);
                if (jzvdStd != null) {
                    jzvdStd.startVideoAfterPreloading();
                }
            }
        }
    }

    /**
     * Posts the bean first, then moves the displayed count by one in the direction of isLike. For
     * example, "12" with isLike true becomes "13". A count that is not a plain integer throws
     * NumberFormatException and leaves the bean and text unchanged.
     */
    public void updateLikeCount(TikTokBean tikTokBean, boolean isLike, TextView textView) {
        EventBus.getDefault().post(tikTokBean);
        try {
            long likeCount = Long.parseLong(tikTokBean.getDyVideoLikeCount());
            if (isLike) {
                likeCount++;
            } else {
                likeCount--;
            }
            tikTokBean.setDyVideoLikeCount("" + likeCount);
            textView.setText(tikTokBean.getDyVideoLikeCount());
        } catch (NumberFormatException e) {
        }
    }

    public void toggleLike(final TikTokBean tikTokBean, final TextView textView) {
        // Disabled until a response or error arrives, so repeated taps cannot send overlapping
        // toggle requests.
        textView.setEnabled(false);
        Map<String, Object> reqData = new HashMap<>();
        reqData.put("id", tikTokBean.getTrillId());
        // A fresh AES key is made per request: its encrypted Base64 form goes with the call, and
        // the signature covers the method, route, timestamp and body fields together.
        final String aesKey = getAesKey();
        final String base64Str = getEncrypt(aesKey);
        long time = System.currentTimeMillis();

        final Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("m", "POST");
        requestParams.put("r", "/trill/like");
        requestParams.put("t", time);
        requestParams.putAll(reqData);
        final String sign = getHMACSHA256(requestParams);

        appComponent.getSystemApiService()
                .trillLike(time, base64Str, sign, reqData)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        if (isFinishing()) {
                            return;
                        }
                        textView.setEnabled(true);
                        JSONObject resultData = JSON.parseObject(response);
                        Boolean success = resultData.getBoolean("success");
                        // The local state flips only when success is true, and only from
                        // a known "0" or "1"; any other value leaves the selection as it was.
                        if (Boolean.TRUE.equals(success)) {
                            if ("0".equals(tikTokBean.getTrillLike())) {
                                tikTokBean.setTrillLike("1");
                                textView.setSelected(true);
                            } else if ("1".equals(tikTokBean.getTrillLike())) {
                                tikTokBean.setTrillLike("0");
                                textView.setSelected(false);
                            }

                            // The new selected state decides whether the count goes up or down, so
                            // a "0"→"1" flip adds one like.
                            updateLikeCount(tikTokBean, textView.isSelected(), textView);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        textView.setEnabled(true);
                        MobclickAgent.reportError(TikTokActivity.this, throwable);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 抖音列表加载
     */
    public void loadTikTokList(final int pageSize, String categoryId, String searchKey) {
        Map<String, Object> reqData = new HashMap<>();
        reqData.put("catId", categoryId);
        reqData.put("pageNum", pageSize);
        reqData.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(searchKey)) {
            reqData.put("search", searchKey);
        }
        // This replaces the earlier pageNum, so the request asks for currentPage + 1; with
        // currentPage 1 it requests page 2.
        reqData.put("pageNum", currentPage + 1);
        final String aesKey = getAesKey();
        final String base64Str = getEncrypt(aesKey);
        long time = System.currentTimeMillis();

        final Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("m", "GET");
        requestParams.put("r", "/trill/list");
        requestParams.put("t", time);
        requestParams.putAll(reqData);
        final String sign = getHMACSHA256(requestParams);

        appComponent.getSystemApiService()
                .trillList(time, base64Str, sign, reqData)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // Skips every update once the activity is destroyed, so binding and
                        // adapter are not touched after teardown.
                        if (MiscellaneousUtils.isDestroy(TikTokActivity.this)) {
                            return;
                        }
                        currentPage++;
                        // The body is decrypted with this request's AES key before Gson parses it;
                        // a null parse result becomes an empty list.
                        String results = JsonUtils.getInstance(TikTokActivity.this).getAnalysis(response, aesKey);
                        List<TikTokBean> parsed = new Gson().fromJson(results, new TypeToken<List<TikTokBean>>() {
                        }.getType());
                        final List<TikTokBean> list = parsed == null ? new ArrayList<TikTokBean>() : parsed;
                        tikTokBeans.addAll(list);
                        adapter.notifyDataSetChanged();
                        // A page shorter than pageSize is treated as the last one. For example, 7
                        // items with pageSize 20 turns off further load-more, while 20 items keeps
                        // it on.
                        if (list.size() < pageSize) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                        // After a 500 ms delay, and only when items arrived, the feed scrolls one
                        // page past the current video, so loading more also advances playback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (list.size() > 0) {
                                    binding.recyclerView.smoothScrollToPosition(currentPosition + 1);
                                }
                            }
                        }, 500);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        MobclickAgent.reportError(TikTokActivity.this, throwable);
                        // Stops whichever indicator is active, refresh or load-more, so the
                        // spinner does not stay up after a failure.
                        if (binding.refreshLayout.getState().isHeader) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                        IToast.show(TikTokActivity.this, "您的网络开小差了，请重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks the server for a privilege item id for a product and stores it through Authorization.
     * modelType is sent only when non-empty, and promotionType and bizSceneId are always "1".
     */
    public void loadPrivilegeItem(String itemId, String type) {
        Map<String, Object> reqDate = new HashMap<>();
        reqDate.put("itemId", itemId);
        if (!TextUtils.isEmpty(type)) {
            reqDate.put("modelType", type);
        }
        reqDate.put("promotionType", "1");
        reqDate.put("bizSceneId", "1");

        final String aesKey = getAesKey();
        final String base64Str = getEncrypt(aesKey);
        long time = System.currentTimeMillis();

        final Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("m", "GET");
        requestParams.put("r", "/mobile/home/getPrivilegeItemId");
        requestParams.put("t", time);
        requestParams.putAll(reqDate);

        final String sign = getHMACSHA256(requestParams);

        appComponent.getSystemApiService().getPrivilegeItemId(time, base64Str, sign, reqDate)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        String privilegeItemId = JsonUtils.getInstance(TikTokActivity.this).getAnalysis(response, aesKey);
                        // A non-empty decrypted result is the id. An empty one means the server
                        // sent no id, so the message taken from the response is shown as a toast
                        // instead.
                        if (!privilegeItemId.isEmpty()) {
                            Authorization.setPrivilegeItemId(TikTokActivity.this, privilegeItemId);
                        } else {
                            String message = JsonUtils.getInstance(TikTokActivity.this).getResultEntity(response, aesKey);
                            IToast.show(TikTokActivity.this, message);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        IToast.show(TikTokActivity.this, throwable.toString());
                        MobclickAgent.reportError(TikTokActivity.this, throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the product id, price and type "tk" to the add-favorite route, whose response says
     * which way the favorite toggled.
     */
    public void toggleFavorite(final TikTokBean tikTokBean, final TextView textView) {
        textView.setEnabled(false);
        //拼接请求参数地址数据
        Map<String, Object> reqData = new HashMap<>();
        reqData.put("goodsId", tikTokBean.getItemid());
        reqData.put("goodsMoney", tikTokBean.getItemprice());
        reqData.put("goodsType", "tk");

        final String aesKey = getAesKey();
        final String base64Str = getEncrypt(aesKey);
        long time = System.currentTimeMillis();

        final Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("m", "GET");
        requestParams.put("r", "/use/user/addFavorite");
        requestParams.put("t", time);
        requestParams.putAll(reqData);
        final String sign = getHMACSHA256(requestParams);

        appComponent.getSystemApiService().getddFavorite(time, base64Str, sign, reqData)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        if (isFinishing()) {
                            return;
                        }
                        textView.setEnabled(true);
                        String results = JsonUtils.getInstance(TikTokActivity.this).getAnalysis(response, aesKey);
                        if (!results.isEmpty()) {
                            Map<String, String> map = new Gson().fromJson(results, Map.class);
                            // The "collection" value "cancelCollection" means the favorite was
                            // removed. Any other value is treated as added, setting the label,
                            // selected state and the bean's favorite flag to match.
                            String state = map.get("collection");
                            if (state.equals("cancelCollection")) {
                                textView.setText("收藏");
                                textView.setSelected(false);
                                tikTokBean.setFavorite("0");
                            } else {
                                textView.setText("已收藏");
                                textView.setSelected(true);
                                tikTokBean.setFavorite("1");
                            }
                            // Posted only when the decrypted result was non-empty, so other
                            // subscribers see the same favorite state.
                            EventBus.getDefault().post(tikTokBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        textView.setEnabled(true);
                        MobclickAgent.reportError(TikTokActivity.this, throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_tiktok_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.transparencyBar(this, R.color.color_white_alpha100);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tiktok);
        // Missing extras fall back to defaults: page 1, pageSize 20, category "0" and an empty
        // search key.
        initialPosition = getIntent().getIntExtra("position", 0);
        currentPage = getIntent().getIntExtra("page", 1);
        pageSize = getIntent().getIntExtra("pageSize", 20);
        catId = getIntent().getStringExtra("catId") == null ? "0" : getIntent().getStringExtra("catId");
        searchKey = getIntent().getStringExtra("key") == null ? "" : getIntent().getStringExtra("key");
        // This returns without creating authorization when context or appComponent is null. That is
        // why the click handlers check authorization for null.
        initAuthorization();
        // The initial list comes from the launching screen as a Serializable extra and is later
        // appended to by loadTikTokList.
        tikTokBeans = (List<TikTokBean>) getIntent().getSerializableExtra("data");
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.backImage.setOnClickListener(this);
        adapter = new TikTokRecyclerViewAdapter(this, tikTokBeans);
        layoutManager = new ViewPagerLayoutManager(this, 1);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Releases the player only when the page leaving the screen is the one whose video
                // is playing.
                if (currentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onInitComplete() {
                // Starts the first video once the layout manager reports that its first page is
                // laid out.
                startVideoAt(0);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Ignores repeat selections of the current page, so a settle on the same page does
                // not restart its video.
                if (currentPosition == position) {
                    return;
                }
                startVideoAt(position);
                currentPosition = position;
            }
        });

        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Reacts only when the detached child's player holds the URL of the globally
                // current player. It then releases all videos unless that player's screen value is
                // 1.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        // Jumps without animation to the item the user tapped on the previous screen.
        binding.recyclerView.scrollToPosition(initialPosition);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the page size, category and search key fixed in onCreate, so each load-more
        // continues the same query.
        loadTikTokList(pageSize, catId, searchKey);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every video when the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes playback if the player was interrupted by the pause.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onGoodClick(View view, int textPosition) {
        TextView good = (TextView) view;
        toggleLike(tikTokBeans.get(textPosition), good);
    }

    @Override
    public void onLikeClick(View view, int textPosition) {
        TextView like = (TextView) view;
        toggleFavorite(tikTokBeans.get(textPosition), like);
    }

    @Override
    public void onShareClick(View view, int position) {
        TikTokBean tikTokBean = tikTokBeans.get(position);
        // Copies the bean's product fields into a ClassifyItemList. Only its item id is passed on
        // to ShareActivity.
        ClassifyItemList tikTokItemDetailInfo = new ClassifyItemList();
        tikTokItemDetailInfo.setItemTitle(tikTokBean.getItemshorttitle());
        tikTokItemDetailInfo.setItemId(tikTokBean.getItemid());
        tikTokItemDetailInfo.setItempictUrl(tikTokBean.getItempic());
        tikTokItemDetailInfo.setItemendprice(tikTokBean.getItemendprice());
        tikTokItemDetailInfo.setFanliMoney(tikTokBean.getTkmoney());
        tikTokItemDetailInfo.setItemPrice(tikTokBean.getItemprice());
        tikTokItemDetailInfo.setCouponMoney(tikTokBean.getCouponmoney());
        tikTokItemDetailInfo.setItemType(tikTokBean.getShoptype());
        tikTokItemDetailInfo.setItemSmallImages("");

        // Needs a logged-in session with user info. An authorization value of 2 opens sharing, any
        // other value starts Taobao authorization, and no login opens LoginActivity with request
        // code 45.
        if (MerchantSession.getInstance(this).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
            if (MerchantSession.getInstance(this).getInfo().getUserTaobaoAuthorization() == 2) {
                startActivity(new Intent(this, ShareActivity.class).putExtra("itemId", tikTokItemDetailInfo.getItemId()));
            } else if (authorization != null) {
                authorization.setTaoBaoAuthorization();
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 45);
        }
    }

    @Override
    public void onBottomClick(View view, int position) {
        // Same gate as sharing. When authorized, it fetches the privilege item id for the tapped
        // product.
        if (MerchantSession.getInstance(this).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
            if (MerchantSession.getInstance(this).getInfo().getUserTaobaoAuthorization() == 2) {
                TikTokBean tikTokBean = tikTokBeans.get(position);
                loadPrivilegeItem(tikTokBean.getItemid(), tikTokBean.getModelType());
            } else if (authorization != null) {
                authorization.setTaoBaoAuthorization();
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 45);
        }

    }

    /**
     * 淘宝授权
     */
    public void initAuthorization() {
        if (context == null || appComponent == null) {
            return;
        }
        authorization = new Authorization(context, appComponent);
        authorization.setTBAccredit(new Authorization.TBAccredit() {
            @Override
            public void onAliAuthFaith() {
                // With a cached userInformation, the cached object is updated and saved. The cache
                // is then reloaded from the session so that both refer to the saved info.
                if (userInformation != null) {
                    userInformation.setUserTaobaoAuthorization(0);
                    MerchantSession.getInstance(context).setUserInfo(userInformation);
                    userInformation = MerchantSession.getInstance(context).getInfo();
                } else {
                    // Without a cached userInformation, the session's stored info is changed directly, so
                    // getInfo() must not be null here.
                    MerchantSession.getInstance(context).getInfo().setUserTaobaoAuthorization(0);
                    userInformation = MerchantSession.getInstance(context).getInfo();
                    MerchantSession.getInstance(context).setUserInfo(userInformation);
                }
                // Runs on both branches so the progress dialog is dismissed whatever the outcome.
                authorization.cancelProgressDialog();
            }

            @Override
            public void onAliAuthSuc() {
                if (userInformation != null) {
                    userInformation.setUserTaobaoAuthorization(2);
                    MerchantSession.getInstance(context).setUserInfo(userInformation);
                    userInformation = MerchantSession.getInstance(context).getInfo();
                } else {
                    MerchantSession.getInstance(context).getInfo().setUserTaobaoAuthorization(2);
                    userInformation = MerchantSession.getInstance(context).getInfo();
                    MerchantSession.getInstance(context).setUserInfo(userInformation);
                }
                authorization.cancelProgressDialog();
            }
        });
    }
}
