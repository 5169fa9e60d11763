/*
 * Turns server banner data into a sliding image view and routes banner, banner-item and push taps
 * to a destination. The three setBanner overloads rebuild a container: each clears it, inflates
 * one banner view, collects picture URLs, sizes the view from the screen width and forwards taps
 * to an OnBanner callback with the tapped item. The click handlers check conditions in a fixed
 * order: the login flag, then the session state, then the isTaobao kind and the authorization
 * level. Each path ends in a JumpUtils jump, the login screen, an authorization request or
 * getBannerUrl. getBannerUrl fetches a signed link by id and jumps to it on the main thread.
 */
package cn.landanor.mobile.utils.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.BannerItemList;
import cn.landanor.mobile.model.home.BannerList;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.PushPush;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.utils.AnchorPointUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.GlideImageLoader;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerUtils {

    /**
     * Requests the jump target for a banner or item id and, on success, jumps to its url using the
     * returned isTaobao value and login flag "1". The request runs on the io scheduler and its
     * callbacks run on the main thread, so toasts and jumps on mContext happen there.
     */
    public static void getBannerUrl(final Context mContext, int bannerId) {
        Map<String, Object> map = new HashMap<>();
        map.put("bannerId", bannerId);
        // A fresh key is made for each call. getEncrypt derives data from it, and the key is kept
        // final so the observer can decode the reply with that same key.
        final String aesKey = DeviceInfoUtils.getAES();
        String data = DeviceInfoUtils.getEncrypt(aesKey);
        final long timestamp = System.currentTimeMillis();//请求时间
        // The signed map holds method, route and timestamp plus every request parameter. The same
        // timestamp and parameter map go into the call, so the sign covers what is sent. A
        // parameter added to map after putAll would not be signed.
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("m", "GET");
        parameterMap.put("r", "/mobile/community/getBannerUrl");
        parameterMap.put("t", timestamp);
        parameterMap.putAll(map);
        String sign = DeviceInfoUtils.getHMACSHA256(parameterMap);
        // The call receives the unsigned parameter map together with the timestamp, data and sign.
        BaseApplication.getInstance().getAppComponent().getSystemApiService().getBannerUrl(timestamp, data, sign, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // A non-empty decoded body means success and is parsed as a DialogEntity.
                        // An empty one leads to the else branch, which reads the server's message
                        // for a toast.
                        String resultEntity = JsonUtils.getInstance(mContext).getAnalysis(response, aesKey);
                        if (!resultEntity.isEmpty()) {
                            Gson gson = new Gson();
                            DialogEntity dialogEntity = gson.fromJson(resultEntity, DialogEntity.class);
                            if (dialogEntity != null) {
                                JumpUtils.setJump(mContext, dialogEntity.url, dialogEntity.isTaobao, "1");
                            }
                        } else {
                            String resultEntity1 = JsonUtils.getInstance(mContext).getResultEntity(response, aesKey);
                            IToast.show(mContext, resultEntity1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each failure is reported to analytics and also shown to the user as the
                        // exception message.
                        MobclickAgent.reportError(mContext, e);
                        IToast.show(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置banner
     *
     * @param mContext
     * @param ll_banner
     * @param tv_progressTip
     */
    public static void setBanner(final Context mContext, LinearLayout ll_banner, TextView tv_progressTip, DialogEntity dialogEntity, OnBanner onBanner) {
        // 删除现有 banner
        ll_banner.removeAllViews();
        // Only the first BannerList is shown. An entity with no lists, or a first list with no
        // items, leaves the container empty, because removeAllViews has already run and the tip
        // view is left untouched.
        if (dialogEntity != null) {
            if (dialogEntity.getBannerList() != null && dialogEntity.getBannerList().size() > 0) {
                BannerList bannerList = dialogEntity.getBannerList().get(0);
                if (bannerList != null && bannerList.getBannerItemList() != null && bannerList.getBannerItemList().size() > 0) {
                    final List<String> list = new ArrayList<>();//首页轮播图
                    // The banner view is inflated without a parent. img_banner is a child inside
                    // it, so its layout params come from the layout and are resized below.
                    final View adVerticalView = LayoutInflater.from(mContext).inflate(R.layout.view_banner, null);
                    Banner img_banner = adVerticalView.findViewById(R.id.img_banner);
                    // The tip is shown only for a single-item list whose comment is non-empty.
                    // With two or more items it is hidden. When display is 1 the loop stops after
                    // the first item, so the banner gets one picture.
                    for (int i = 0; i < bannerList.getBannerItemList().size(); i++) {
                        if (bannerList.getBannerItemList().size() > 1) {
                            tv_progressTip.setVisibility(View.GONE);
                        } else {
                            if (bannerList.getBannerItemList().get(i).getComment() != null && !bannerList.getBannerItemList().get(i).getComment().isEmpty()) {
                                tv_progressTip.setText(bannerList.getBannerItemList().get(i).getComment());
                                tv_progressTip.setVisibility(View.VISIBLE);
                            } else {
                                tv_progressTip.setVisibility(View.GONE);
                            }
                        }
                        // 1单图 0轮播
                        if (bannerList.getDisplay() == 1) {
                            list.add(bannerList.getBannerItemList().get(i).getPicUrl());
                            break;
                        } else {
                            list.add(bannerList.getBannerItemList().get(i).getPicUrl());
                        }
                    }
                    // The height is kept at 95/375 of the screen width. On a 1080-pixel-wide
                    // screen, 1080 * 95 / 375 = 273.6, which the cast truncates to 273 pixels.
                    // Holding the width as a double keeps the division from truncating before the
                    // cast.
                    double screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                    ViewGroup.LayoutParams layoutParams = img_banner.getLayoutParams();
                    layoutParams.height = (int) (screenWidth * 95 / 375);
                    img_banner.setLayoutParams(layoutParams);
                    img_banner.setBannerStyle(2);
                    img_banner.setImageLoader(new GlideImageLoader());
                    img_banner.setImages(list);
                    img_banner.setBannerAnimation(Transformer.Default);
                    // The titles reuse the picture URL list, one per image.
                    img_banner.setBannerTitles(list);
                    // 轮播间隔时间
                    img_banner.setDelayTime(bannerList.getToggleInterval());
                    // 0轮播 1单图
                    if (bannerList.getDisplay() == 0) {
                        // Auto-play is on only for display 0. A single collected picture (display
                        // 1) stays still.
                        img_banner.isAutoPlay(true);
                    } else {
                        img_banner.isAutoPlay(false);
                    }
                    img_banner.setIndicatorGravity(7);
                    // position indexes bannerItemList directly. This works because pictures were
                    // added in item order from index 0. With display 1 only position 0 exists.
                    img_banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            onBanner.OnBannerClick(bannerList.getBannerItemList().get(position));
                        }
                    });
                    // start is called after every setter, and only then is the configured view
                    // added to the cleared container.
                    img_banner.start();
                    ll_banner.addView(adVerticalView);
                }
            }
        }
    }

    /**
     * banner点击跳转
     */
    public static void setBannerClick(final Activity mActivity, DialogEntity dialogEntity, Authorization authorization) {
        // Dispatch order: a null entity gives an error toast, and an isLogin other than "1" jumps
        // straight to url. Otherwise, a missing login or missing session info opens LoginActivity
        // with request code 40, so the caller gets the result.
        if (dialogEntity != null) {
            if (dialogEntity.isLogin != null && !dialogEntity.isLogin.isEmpty() && dialogEntity.isLogin.equals("1")) {
                if (MerchantSession.getInstance(mActivity).isLogin() && MerchantSession.getInstance(mActivity).getInfo() != null) {
                    // Kinds 2 to 5 fetch the link from the server by bannerId with no app check.
                    // Kinds 1 and 7 also need the package named below installed and an
                    // authorization level of exactly 2; otherwise the caller's Authorization, if
                    // given, starts authorization. Any other kind jumps to url with kind 0.
                    if (dialogEntity.isTaobao >= 2 && dialogEntity.isTaobao <= 5) {
                        getBannerUrl(mActivity, dialogEntity.bannerId);
                    } else {
                        if (dialogEntity.isTaobao == 1 || dialogEntity.isTaobao == 7) {
                            // If the package is missing, a toast asks the user to install it and
                            // nothing else happens.
                            if (MiscellaneousUtils.isPkgInstalled(mActivity, "com.taobao.taobao")) {
                                if (MerchantSession.getInstance(mActivity).getInfo().getUserTaobaoAuthorization() == 2) {
                                    getBannerUrl(mActivity, dialogEntity.bannerId);
                                } else {
                                    if (authorization != null) {
                                        authorization.setTaoBaoAuthorization();
                                    }
                                }
                            } else {
                                IToast.show(mActivity, "请安装淘宝");
                            }
                        } else {
                            JumpUtils.setJump(mActivity, dialogEntity.url, 0, dialogEntity.isLogin);
                        }
                    }
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    mActivity.startActivityForResult(intent, 40);
                }
            } else {
                JumpUtils.setJump(mActivity, dialogEntity.url, 0, dialogEntity.isLogin);
            }
        } else {
            IToast.show(mActivity, "点击的数据错误");
        }
    }

    /**
     * banner条目点击跳转
     */
    public static void setBannerItemList(final Activity mActivity, BannerItemList bannerItemList, Authorization authorization) {
        // Uses the same gate as setBannerClick, keyed on one BannerItemList. Kind 0 jumps to
        // linkUrl directly, kinds 1 and 7 get the package and authorization checks, and every
        // other kind fetches the link by the item's id.
        if (bannerItemList != null) {
            if (bannerItemList.getIsLogin() != null && !bannerItemList.getIsLogin().isEmpty() && bannerItemList.getIsLogin().equals("1")) {
                if (MerchantSession.getInstance(mActivity).isLogin() && MerchantSession.getInstance(mActivity).getInfo() != null) {
                    if (bannerItemList.getIsTaobao() == 0) {
                        JumpUtils.setJump(mActivity, bannerItemList.getLinkUrl(), 0, bannerItemList.getIsLogin());
                    } else {
                        if (bannerItemList.getIsTaobao() == 1 || bannerItemList.getIsTaobao() == 7) {
                            if (MiscellaneousUtils.isPkgInstalled(mActivity, "com.taobao.taobao")) {
                                if (MerchantSession.getInstance(mActivity).getInfo().getUserTaobaoAuthorization() == 2) {
                                    getBannerUrl(mActivity, bannerItemList.getItemId());
                                } else {
                                    if (authorization != null) {
                                        authorization.setTaoBaoAuthorization();
                                    }
                                }
                            } else {
                                IToast.show(mActivity, "请安装淘宝");
                            }
                        } else {
                            // The item id is passed where getBannerUrl takes a banner id.
                            getBannerUrl(mActivity, bannerItemList.getItemId());
                        }
                    }
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    mActivity.startActivityForResult(intent, 40);
                }
            } else {
                JumpUtils.setJump(mActivity, bannerItemList.getLinkUrl(), 0, bannerItemList.getIsLogin());
            }
        } else {
            IToast.show(mActivity, "点击的数据错误");
        }
    }

    /**
     * 推送点击跳转
     *
     * @param context
     * @param info
     */
    public static void setPushClick(Context context, PushPush info, Authorization authorization) {
        // isLogin is an int here, and only 1 triggers the login gate.
        if (info != null) {
            if (info.getIsLogin() == 1) {
                if (MerchantSession.getInstance(context).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
                    // Push clicks reach the server-link path only for kinds 1 and 7. All other
                    // kinds jump to url with kind 0, and the login flag becomes the string "1".
                    if (info.getIsTaobao() == 1 || info.getIsTaobao() == 7) {
                        if (MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao")) {
                            if (MerchantSession.getInstance(context).getInfo().getUserTaobaoAuthorization() == 2) {
                                getBannerUrl(context, info.getBannerId());
                            } else {
                                if (authorization != null) {
                                    authorization.setTaoBaoAuthorization();
                                }
                            }
                        } else {
                            IToast.show(context, "请安装淘宝");
                        }
                    } else {
                        JumpUtils.setJump(context, info.getUrl(), 0, info.getIsLogin() + "");
                    }
                } else {
                    // context must be an Activity when login is required and the user is signed
                    // out, because it is cast here to start LoginActivity for a result with
                    // request code 40.
                    Activity activity = (Activity) context;
                    Intent intent = new Intent(context, LoginActivity.class);
                    activity.startActivityForResult(intent, 40);
                }
            } else {
                // Pushes that need no login pass "0" as the flag.
                JumpUtils.setJump(context, info.getUrl(), 0, "0");
            }
        } else {
            IToast.show(context, "点击的数据错误");
        }
    }


    /**
     * 设置banner
     *
     * @param mContext
     * @param ll_banner
     */
    public static void setBanner(final Context mContext, LinearLayout ll_banner, DialogEntity dialogEntity, OnBanner onBanner) {
        // 删除现有 banner
        ll_banner.removeAllViews();
        // Unlike the overload with a tip view, this one makes the container visible whenever the
        // entity has a banner list. It also always auto-plays, even when display is 1 and only one
        // picture was collected.
        if (dialogEntity != null) {
            if (dialogEntity.getBannerList() != null && dialogEntity.getBannerList().size() > 0) {
                ll_banner.setVisibility(View.VISIBLE);
                BannerList bannerList = dialogEntity.getBannerList().get(0);
                if (bannerList != null && bannerList.getBannerItemList() != null && bannerList.getBannerItemList().size() > 0) {
                    final List<String> list = new ArrayList<>();//首页轮播图
                    final View adVerticalView = LayoutInflater.from(mContext).inflate(R.layout.view_banner, null);
                    Banner img_banner = adVerticalView.findViewById(R.id.img_banner);
                    // Display 1 keeps only the first item's picture, and any other value keeps all
                    // of them in order.
                    for (int i = 0; i < bannerList.getBannerItemList().size(); i++) {
                        // 1单图 0轮播
                        if (bannerList.getDisplay() == 1) {
                            list.add(bannerList.getBannerItemList().get(i).getPicUrl());
                            break;
                        } else {
                            list.add(bannerList.getBannerItemList().get(i).getPicUrl());
                        }
                    }
                    double screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                    ViewGroup.LayoutParams layoutParams = img_banner.getLayoutParams();
                    layoutParams.height = (int) (screenWidth * 95 / 375);
                    img_banner.setLayoutParams(layoutParams);
                    img_banner.setBannerStyle(2);
                    img_banner.setIndicatorGravity(7);
                    img_banner.setImageLoader(new GlideImageLoader());
                    img_banner.setImages(list);
                    img_banner.setBannerAnimation(Transformer.Default);
                    img_banner.setBannerTitles(list);
                    // 轮播间隔时间
                    img_banner.setDelayTime(bannerList.getToggleInterval());
                    img_banner.isAutoPlay(true);
                    img_banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            onBanner.OnBannerClick(bannerList.getBannerItemList().get(position));
                        }
                    });
                    img_banner.start();
                    ll_banner.addView(adVerticalView);
                }
            }
        }
    }

    /**
     * 设置banner
     *
     * @param mContext
     * @param ll_banner
     */
    public static void setBanner(final Context mContext, LinearLayout ll_banner, BannerList bannerList, OnBanner onBanner) {
        // 删除现有 banner
        ll_banner.removeAllViews();
        // Takes the BannerList directly, so there is no entity check and no visibility change. A
        // null or empty list leaves the container cleared.
        if (bannerList != null && bannerList.getBannerItemList() != null && bannerList.getBannerItemList().size() > 0) {
            final List<String> list = new ArrayList<>();//首页轮播图
            final View adVerticalView = LayoutInflater.from(mContext).inflate(R.layout.view_banner, null);
            Banner img_banner = adVerticalView.findViewById(R.id.img_banner);
            for (int i = 0; i < bannerList.getBannerItemList().size(); i++) {
                // 1单图 0轮播
                if (bannerList.getDisplay() == 1) {
                    list.add(bannerList.getBannerItemList().get(i).getPicUrl());
                    break;
                } else {
                    list.add(bannerList.getBannerItemList().get(i).getPicUrl());
                }
            }
            double screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams layoutParams = img_banner.getLayoutParams();
            layoutParams.height = (int) (screenWidth * 95 / 375);
            img_banner.setLayoutParams(layoutParams);
            img_banner.setBannerStyle(2);
            img_banner.setIndicatorGravity(7);
            img_banner.setImageLoader(new GlideImageLoader());
            img_banner.setImages(list);
            img_banner.setBannerAnimation(Transformer.Default);
            img_banner.setBannerTitles(list);
            // 轮播间隔时间
            img_banner.setDelayTime(bannerList.getToggleInterval());
            img_banner.isAutoPlay(true);
            img_banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Each tap is first logged with the tapped item's id and picture name, then
                    // forwarded to the callback.
                    AnchorPointUtils.anchorPoint("活动", "首页banner统计", "0", "" + bannerList.getBannerItemList().get(position).getItemId(), bannerList.getBannerItemList().get(position).getPictureName());
                    onBanner.OnBannerClick(bannerList.getBannerItemList().get(position));
                }
            });
            img_banner.start();
            ll_banner.addView(adVerticalView);
        }
    }
}
