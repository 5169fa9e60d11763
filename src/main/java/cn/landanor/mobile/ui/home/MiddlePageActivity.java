/*
 * Shows a subsidy landing page for one platform code and sends the user on to that platform's app,
 * WeChat mini program or web link. onCreate reads the code extra and requests the page through the
 * system API service. Once the response parses, bindSubsidyPage fills the logo, name, highlighted
 * title and images; a failed or empty response leaves the layout unbound and subsidyPage null.
 * Clicks close the screen, open an overlay with a detail image, or call requestGenerateUrl with
 * the same code. Its signed request returns link data that jumpToApp turns into an app intent, a
 * mini program launch or a JumpUtils jump.
 */
package cn.landanor.mobile.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.ActivityMiddlePageBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.SubsidyPage;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.WxHelper;
import cn.landanor.mobile.utils.jd.JDPull;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MiddlePageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMiddlePageBinding binding;
    /**
     * Set only by bindSubsidyPage with a non-null page; the overlay click handlers check it for
     * null, so taps before a successful response do nothing.
     */
    private SubsidyPage subsidyPage;
    /**
     * Platform key from the launching intent; it is both the page request parameter and the appUrl
     * that jumpToApp matches against "jd", "pdd" and the other branch keys.
     */
    private String code;

    /**
     * Nothing in this activity is injected, so the component hook stays empty.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this,3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_middle_page);
        code = getIntent().getStringExtra("code");
        // The request starts before the listeners are set; handlers that need page data guard on
        // subsidyPage, so a late response is still safe for them.
        loadSubsidyPage(code);
        binding.occludeLayout.setOnClickListener(this);
        binding.subsidiesTakeImageView.setOnClickListener(this);
        binding.placeOrderImageView.setOnClickListener(this);
        binding.attentionImageView.setOnClickListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the detail overlay opened from onClick instead of leaving the screen; super is
        // not called, so no up navigation takes place.
        binding.subsidiesLayout.setVisibility(View.GONE);
        return false;
    }

    /**
     * Sends code as the only parameter; network work runs on the io scheduler and the result is
     * handled on the main thread, so bindSubsidyPage can touch views.
     */
    private void loadSubsidyPage(String code){
        Map<String, Object> map = new HashMap<>();
        map.put("code",code);
        BaseApplication.from(context).getAppComponent().getSystemApiService().getSubsidyPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        // getAnalysis yields the payload and getStatu the status from the same raw
                        // result; only a non-empty payload with status 200 goes on to parsing.
                        String analysis = JsonUtils.getInstance(context).getAnalysis(result);
                        int status = JsonUtils.getInstance(context).getStatu(result);
                        if (!analysis.isEmpty()) {
                            if (status == 200){

                                // fastjson is used only to pull the subsidyPage field out as a raw
                                // JSON string, which Gson then maps onto SubsidyPage.
                                String string = JSON.parseObject(analysis).getString("subsidyPage");
                                if (string != null){

                                    SubsidyPage subsidyPage = new Gson().fromJson(string, SubsidyPage.class);
                                    if (subsidyPage != null){
                                        bindSubsidyPage(subsidyPage);
                                    }else {
                                        // Every failure branch passes null, which bindSubsidyPage
                                        // ignores, so the views and the subsidyPage field stay as
                                        // they were.
                                        bindSubsidyPage(null);
                                    }
                                }else {
                                    bindSubsidyPage(null);
                                }
                            }else {
                                bindSubsidyPage(null);
                            }
                        }else {
                            bindSubsidyPage(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // Errors raised anywhere upstream are treated like an empty response.
                        bindSubsidyPage(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stores the page for later clicks and fills the views; a null argument is a no-op.
     */
    private void bindSubsidyPage(SubsidyPage subsidyPage){
        if (subsidyPage != null){
            this.subsidyPage = subsidyPage;
            ImageLoaderUtils.getInstance(context).loaderImage(subsidyPage.getLogo(),binding.figureImageView);
            binding.nameTextView.setText(subsidyPage.getPlatformName());
            String replaceWords = subsidyPage.getReplaceWords();
            // Locates replaceWords inside the title so it can be coloured. Example: title "Get 5
            // yuan back" with replaceWords "5 yuan" gives startindex 4 and endindex 10. A null
            // replaceWords, or one not found in the title, gives a negative start and no span is
            // set.
            int startindex = replaceWords == null ? -1 : subsidyPage.getTitle().indexOf(replaceWords);
            int endindex = startindex + (replaceWords == null ? 0 : replaceWords.length());
            SpannableString spannableString = new SpannableString(subsidyPage.getTitle());
            if (startindex >= 0) {
                // The span covers characters startindex up to but not including endindex;
                // INCLUSIVE_EXCLUSIVE lets text inserted at the start take the colour while text
                // inserted at the end does not.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4D3A")), startindex,
                        endindex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            binding.subsidiesTextView.setText(spannableString);
            // The order button, subsidy button, how-to image and attention image all show
            // server-supplied images, and the shared detail view is preloaded with the subsidy
            // detail image.
            ImageLoaderUtils.getInstance(context).loaderImage(subsidyPage.getButtonImg(),binding.placeOrderImageView);
            ImageLoaderUtils.getInstance(context).loaderImage(subsidyPage.getHowMuchImg(),binding.subsidiesTakeImageView);
            ImageLoaderUtils.getInstance(context).loaderImage(subsidyPage.getHowMuchImg(),binding.subsidiesTakeImageView);
            ImageLoaderUtils.getInstance(context).loaderImage(subsidyPage.getHowToGetImg(),binding.howToGetImageView);
            ImageLoaderUtils.getInstance(context).loaderImage(subsidyPage.getAttentionImg(),binding.attentionImageView);
            ImageLoaderUtils.getInstance(context).loaderImage(subsidyPage.getSubsidyDetail(),binding.subsidiesDetailsImageView);
        }
    }

    /**
     * 打开链接
     */
    //链接生成
    public void requestGenerateUrl(final String appUrl) {
        // aesKey is final because onNext passes it to getAnalysis and getResultEntity to read the
        // response, and encryptPass is derived from that same key.
        Map<String, Object> map = new HashMap<>();
        map.put("appUrl", appUrl);
        final String aesKey = getAesKey();
        String encryptPass = getEncrypt(aesKey);

        // A single millisecond timestamp goes both into the signed map and into the request
        // arguments, so the signed value and the sent value match.
        long recoverTime = System.currentTimeMillis();

        // m, r and t hold the method, the path without host and the timestamp; appUrl is added so
        // the query parameter is part of the signed input.
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");// 请求方式
        signMap.put("r", "/mobile/home/getGenerateUrl");// URL去除域名
        signMap.put("t", recoverTime);// 时间戳  毫秒级
        signMap.put("appUrl", appUrl);

        String signature = getHMACSHA256(signMap);

        // The timestamp, encryptPass and signature travel with the parameter map; the call runs on
        // io and the result returns on the main thread.
        BaseApplication.from(context).getAppComponent().getSystemApiService().getGenerateUrl(recoverTime, encryptPass, signature,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String result) {

                        String analysis = JsonUtils.getInstance(context).getAnalysis(result, aesKey);
                        // A non-empty payload is read as a key/value map and handed to jumpToApp;
                        // otherwise getResultEntity supplies the server's message for a toast.
                        if (!analysis.isEmpty()) {
                            Map<String,String> generateInfo = new Gson().fromJson(analysis, Map.class);
                            jumpToApp(appUrl,generateInfo);
                        }else {
                            String accountError = JsonUtils.getInstance(context).getResultEntity(result, aesKey);
                            IToast.show(context,accountError);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // context is null-checked before the toast, and the throwable is then
                        // reported to Umeng analytics.
                        if (context != null)
                            IToast.show(context,"请求异常");
                        MobclickAgent.reportError(context,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 跳转App
     */
    public void jumpToApp(String appUrl,Map<String, String> generateInfo) {
        //生成链接信息为空
        if (generateInfo == null || generateInfo.size() <= 0) {

        } else {
            // A null or empty generateInfo falls through with nothing done. mobileShortUrl is what
            // the app intents open and shortUrl is what JumpUtils opens; shortUrl must be
            // non-empty or a toast is shown instead.
            String mobileShortUrl = generateInfo.get("mobileShortUrl");
            String shortUrl = generateInfo.get("shortUrl");
            if (shortUrl != null && !shortUrl.isEmpty()) {
                String forceStatus = generateInfo.get("forceStatus");//强制转链
                // A missing forceStatus defaults to "0", which the platform branches accept as
                // permission to open the app.
                if (forceStatus == null) {
                    forceStatus = "0";
                }
                // Without a mobileShortUrl no app can be opened directly, so the shortUrl jump is used.
                if (TextUtils.isEmpty(mobileShortUrl)) {
                    // An empty forceStatus makes every `forceStatus.isEmpty() ? false : ...` check
                    // below false. Example: forceStatus absent and mobileShortUrl empty turns "0"
                    // into "", so jd goes straight to JumpUtils.
                    forceStatus = "";
                }
                String authorization = "0";
                String pagePath = null;
                String userName = null;
                try {
                    // The default "0" for authorization is replaced by the map value, which is
                    // null when the key is absent; the pdd branch accepts only an exact "0".
                    authorization = generateInfo.get("authorization");
                    pagePath = generateInfo.get("pagePath");
                    userName = generateInfo.get("userName");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // appUrl is the platform code; a value matched by none of the branches does
                // nothing.
                if (appUrl.equals("jd")) { //京东
                    // The app path needs forceStatus exactly "0" and the package installed; if
                    // either check fails, shortUrl goes to JumpUtils.
                    if ((forceStatus.isEmpty() ? false : forceStatus.equals("0"))) {
                        if (MiscellaneousUtils.isPkgInstalled(context, "com.jingdong.app.mall")) {
                            // Records the replication marker in the merchant session before JDPull
                            // receives mobileShortUrl.
                            MerchantSession.getInstance(context).setReplication("内部复制");
                            JDPull.setPull(context,mobileShortUrl);
                        } else {
                            JumpUtils.setJump(context, shortUrl, 0, "0");
                        }

                    } else {
                        JumpUtils.setJump(context, shortUrl, 0, "0");
                    }
                } else if (appUrl.equals("pdd")) {//拼多多
                    // The mini program launch takes priority over the app and web paths when both
                    // userName and pagePath are non-empty and authorization is "0"; it passes
                    // Constants.wxAppId.
                    if (!StringUtils.isEmpty(userName) && !StringUtils.isEmpty(pagePath) && "0".equals(authorization)){
                        // 微信小程序赋能
                        WxHelper.getInstance().openWxMinPro(this,userName,pagePath, Constants.wxAppId);
                    } else {
                        if ((forceStatus.isEmpty() ? false : forceStatus.equals("0"))) {
                            if (MiscellaneousUtils.isPkgInstalled(context, "com.xunmeng.pinduoduo")) {
                                // The installed app is opened with a VIEW intent on
                                // mobileShortUrl; the same pattern recurs in the kl, dd, dida,
                                // mt_hotel, tpp and yjy branches, each checking its own package
                                // name.
                                Intent mIntent = new Intent();
                                mIntent.setAction(Intent.ACTION_VIEW);
                                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mIntent.setData(Uri.parse(mobileShortUrl));
                                startActivity(mIntent);
                            } else {
                                JumpUtils.setJump(context, shortUrl, 0, "0");
                            }
                        } else {
                            JumpUtils.setJump(context, shortUrl, 0, "0");
                        }
                    }
                } else if (appUrl.equals("elm")) {//饿了么
                    // elm always opens shortUrl, whatever forceStatus is and whichever apps are
                    // installed.
                    JumpUtils.setJump(context, shortUrl, 0, "0");
                } else if (appUrl.equals("kl")) {
                    if ((forceStatus.isEmpty() ? false : forceStatus.equals("0"))) {
                        if (MiscellaneousUtils.isPkgInstalled(context, "com.leqi.IDPhotoVerify")) {//com.leqi.IDPhotoVerify
                            Intent mIntent = new Intent();
                            mIntent.setAction(Intent.ACTION_VIEW);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mIntent.setData(Uri.parse(mobileShortUrl));
                            startActivity(mIntent);
                        } else {
                            JumpUtils.setJump(context, shortUrl, 0, "0");
                        }
                    } else {
                        JumpUtils.setJump(context, shortUrl, 0, "0");
                    }
                } else if (appUrl.equals("dd")) {//当当
                    if ((forceStatus.isEmpty() ? false : forceStatus.equals("0"))) {
                        if (MiscellaneousUtils.isPkgInstalled(context, "com.dangdang.buy2")) {//com.dangdang.buy2

                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            //如果有自己的url
                            Uri uri = Uri.parse(mobileShortUrl);
                            intent.setData(uri);
                            startActivity(intent);
                        } else {
                            JumpUtils.setJump(context, shortUrl, 0, "0");
                        }
                    } else {
                        JumpUtils.setJump(context, shortUrl, 0, "0");
                    }
                } else if (appUrl.equals("dida")) {//嘀嗒
                    if ((forceStatus.isEmpty() ? false : forceStatus.equals("0"))) {
                        if (MiscellaneousUtils.isPkgInstalled(context, "com.didapinche.booking")) {//com.didapinche.booking

                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            //如果有自己的url，自己的处理逻辑
                            Uri uri = Uri.parse(mobileShortUrl);
                            intent.setData(uri);
                            startActivity(intent);

                        } else {
                            JumpUtils.setJump(context, shortUrl, 0, "0");
                        }
                    } else {
                        JumpUtils.setJump(context, shortUrl, 0, "0");
                    }

                } else if (appUrl.equals("mt_hotel")) {//美团酒店
                    if ((forceStatus.isEmpty() ? false : forceStatus.equals("0"))) {
                        if (MiscellaneousUtils.isPkgInstalled(context, "com.sankuai.meituan")) {//com.sankuai.meituan

                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            //如果有自己的url
                            Uri uri = Uri.parse(mobileShortUrl);
                            intent.setData(uri);
                            startActivity(intent);

                        } else {
                            JumpUtils.setJump(context, shortUrl, 0, "0");
                        }
                    } else {
                        JumpUtils.setJump(context, shortUrl, 0, "0");
                    }

                } else if (appUrl.equals("tpp")) {//淘票票
                    if ((forceStatus.isEmpty() ? false : forceStatus.equals("0"))) {
                        if (MiscellaneousUtils.isPkgInstalled(context, "com.taobao.movie.android")) {//com.taobao.movie.android

                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            //如果有自己的url，自己的处理逻辑
                            Uri uri = Uri.parse(mobileShortUrl);
                            intent.setData(uri);
                            startActivity(intent);

                        } else {
                            JumpUtils.setJump(context, shortUrl, 0, "0");
                        }
                    } else {
                        JumpUtils.setJump(context, shortUrl, 0, "0");
                    }

                } else if (appUrl.equals("yjy")) {//易加油
                    if ((forceStatus.isEmpty() ? false : forceStatus.equals("0"))) {
                        if (MiscellaneousUtils.isPkgInstalled(context, "net.iusky.yijiayou")) {//net.iusky.yijiayou

                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            //如果有自己的url，自己的处理逻辑
                            Uri uri = Uri.parse(mobileShortUrl);
                            intent.setData(uri);
                            startActivity(intent);

                        } else {
                            JumpUtils.setJump(context, shortUrl, 0, "0");
                        }
                    } else {
                        JumpUtils.setJump(context, shortUrl, 0, "0");
                    }

                }
            } else {
                // Reached when shortUrl is null or empty, even if mobileShortUrl is set.
                IToast.show(context,"网页链接异常");
            }
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_occlude:{
                // Tapping the occluding layer closes the screen.
                finish();
            }break;
            case R.id.img_subsidies_take:{
                // Only a bound page with a non-empty subsidyDetail opens the overlay; it titles
                // the bar, shows subsidiesLayout and loads the detail image into the shared detail
                // view.
                if (subsidyPage != null){

                    String subsidyDetail = subsidyPage.getSubsidyDetail();
                    if (!TextUtils.isEmpty(subsidyDetail)){
                        setBlackTitleBar("补贴详情", true);
                        binding.subsidiesLayout.setVisibility(View.VISIBLE);
                        ImageLoaderUtils.getInstance(context).loaderImage(subsidyPage.getSubsidyDetail(),binding.subsidiesDetailsImageView);
                    }
                }
            }break;
            case R.id.img_placeanorder:{
                // The page code doubles as the platform key for link generation; this request runs
                // even if the page itself failed to load.
                requestGenerateUrl(code);
            }break;
            case R.id.img_attentionImg:{
                // The attention overlay reuses subsidiesLayout and subsidiesDetailsImageView,
                // replacing whatever detail image was shown; onSupportNavigateUp hides it again.
                if (subsidyPage != null && subsidyPage.getMoreAttentionImg() != null && !subsidyPage.getMoreAttentionImg().isEmpty()){
                    setBlackTitleBar("注意事项", true);
                    binding.subsidiesLayout.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.getInstance(context).loaderImage(subsidyPage.getMoreAttentionImg(),binding.subsidiesDetailsImageView);
                }
            }break;
            default:break;
        }
    }
}
