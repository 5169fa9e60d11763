/*
 * Shows a web page inside a tab and connects it to native actions through a JavaScript bridge.
 * onCreateView runs initView, which configures the WebView and serializes the session token into
 * versionJson, then initEvent, which loads the page and registers named handlers the page can
 * call. Each page load records its host in loadedHosts, and the token handler checks the current
 * page's host against that set. The image-saving handler stores its list in urlList for the
 * permission callbacks to read later. Both share handlers reuse the sharePopupWindow field.
 */
package cn.landanor.mobile.ui.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.bean.ShareImageModel;
import cn.landanor.mobile.bean.JsonBeans;
import cn.landanor.mobile.bean.WxShareModel;
import cn.landanor.mobile.databinding.FragmentWebTabBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.PermissionRequestActivity;
import cn.landanor.mobile.utils.DeviceInfoUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.PermissionListener;
import cn.landanor.mobile.utils.download.PictureUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.landanor.mobile.popup.SharePopupWindow;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The non-default constructor would normally trigger the ValidFragment lint error. The URL is also
 * copied into the arguments Bundle, so a fragment rebuilt through the no-argument constructor
 * still gets it back in onCreate.
 */
@SuppressLint("ValidFragment")
public class WebTabFragment extends BaseFragment {

    /**
     * Starts as "" so the getToken handler never returns null. It is filled only by initView, so a
     * token that changes later is not seen until the view is created again.
     */
    private String versionJson;
    private String url;
    private SharePopupWindow sharePopupWindow;
    private FragmentWebTabBinding binding;
    /**
     * Set by the saveImagesUrl handler and read inside the permission callbacks. A later bridge
     * call made before permission is granted replaces the list those callbacks will save.
     */
    private List<String> urlList;
    /**
     * Hosts stored in lower case, one entry per distinct host. It fills only through rememberHost
     * and is never cleared, so it grows with every host the fragment loads.
     */
    private final Set<String> loadedHosts = new HashSet<>();

    public WebTabFragment() {
        versionJson = "";
    }

    /**
     * The URL is kept both in the field and in the arguments. The field serves this instance
     * directly; the Bundle lets onCreate restore it after recreation.
     */
    public WebTabFragment(String Url) {
        versionJson = "";
        url = Url;
        Bundle args = new Bundle();
        args.putString("url", Url);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field wins when set; otherwise the URL comes back from the arguments. With neither,
        // url stays null and rememberHost ignores it.
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run before initEvent. JavaScript and the token JSON have to be set up
        // before initEvent calls loadUrl and registers the handlers that read versionJson.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_tab, container, false);
        initView();
        initEvent();
        return binding.getRoot();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Only codes 11 and 13 start a permission request; any other value does nothing. Both success
     * paths save urlList as it stands when permission is granted and skip a null or empty list.
     * Failure is ignored.
     */
    @SuppressLint("NewApi")
    private void checkReadPermission(int Distinction) {
        if (MiscellaneousUtils.isDestroy(getActivity())) {
            return;
        }
        if (Distinction == 11) {
            PermissionRequestActivity.startAct(getActivity(), 0, new PermissionListener() {
                @Override
                public void onSuccess() {
                    if (urlList != null && urlList.size() > 0) {
                        PictureUtils.setmultiple((BaseActivity) requireActivity(), urlList, true);
                    }
                }

                @Override
                public void onFail() {
                }
            });
        } else if (Distinction == 13) {
            PermissionRequestActivity.startAct(requireContext(), 0, new PermissionListener() {
                @Override
                public void onSuccess() {
                    if (urlList != null && urlList.size() > 0) {
                        PictureUtils.setmultiple((BaseActivity) requireActivity(), urlList);
                    }
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    /**
     * Uri.parse gives a null host for strings without an authority. In that case, or for a null
     * URL, nothing is added.
     */
    private void rememberHost(String pageUrl) {
        if (pageUrl == null) {
            return;
        }
        // Lowering with Locale.ROOT keeps matching independent of the device language. A host
        // "A.B" and a later "a.b" map to the same entry.
        String host = Uri.parse(pageUrl).getHost();
        if (host != null) {
            loadedHosts.add(host.toLowerCase(Locale.ROOT));
        }
    }

    /**
     * Mirrors rememberHost's normalisation so lookups match stored entries. It returns false for a
     * null URL or a URL with no host.
     */
    private boolean isLoadedHost(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        String host = Uri.parse(pageUrl).getHost();
        return host != null && loadedHosts.contains(host.toLowerCase(Locale.ROOT));
    }

    private void initEvent() {
        // Only the starting URL and URLs passed to loadUrl are recorded. Links the page follows by
        // itself are not added.
        rememberHost(url);
        binding.webTab.loadUrl(url);
        binding.webTab.setWebViewClient(new BridgeWebViewClient(binding.webTab));
        binding.webTab.registerHandler("getToken", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The token JSON goes only to a page whose current host was recorded. For example,
                // after loading host "a.b", a page that navigates to host "c.d" gets "" back.
                if (isLoadedHost(binding.webTab.getUrl())) {
                    function.onCallBack(versionJson);
                } else {
                    function.onCallBack("");
                }
            }
        });
        binding.webTab.registerHandler("rule", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("CallBackFunction", "规则handler = submitFromWeb, data from web = " + data);
                // The page's data is only logged. The handler always opens the same fixed rule
                // page in UniversaWebActivity and never answers the callback.
                startActivity(new Intent(mContext, UniversaWebActivity.class).putExtra("Url", "http://www.appsite.example/app-md/rule2.html"));
            }

        });
        binding.webTab.registerHandler("goVCByLink", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Empty or null data is ignored. Otherwise the JSON's link string and isTaobao
                // flag are passed to JumpUtils with the fixed extra argument "1".
                if (data != null && !data.isEmpty()) {
                    Gson gson = new Gson();
                    InviteDeta shareDeta = gson.fromJson(data, InviteDeta.class);
                    JumpUtils.setJump(mContext, shareDeta.getLinkStr(), shareDeta.getIsTaobao(), "1");
                }


            }

        });
        binding.webTab.registerHandler("bxsClipboard", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (data != null && !data.isEmpty()) {
                    Gson gson = new Gson();
                    InviteDeta shareDeta = gson.fromJson(data, InviteDeta.class);
                    // Only a payload whose "to" is "weixin" does anything. That app must be
                    // installed, checked as SHARE_MEDIA.WEIXIN.
                    if (shareDeta.getTo().equals("weixin")) {
                        if (UMShareAPI.get(mContext).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                            if (!shareDeta.isClear()) {
                                // On API levels above P, where Android 10 and later restrict
                                // clipboard reads, a fixed marker string is stored instead of the
                                // clipboard text. Nothing is stored when the payload sets clear.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                    MerchantSession.getInstance(mContext).setReplication("内部复制");
                                } else {
                                    MerchantSession.getInstance(mContext).setReplication(MiscellaneousUtils.getClipContent());
                                }
                            }

                            // Builds a launcher MAIN intent with NEW_TASK. It points it at package
                            // com.tencent.mm's launch component when the package manager returns
                            // one.
                            PackageManager packageManager = getActivity().getPackageManager();
                            Intent launchIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // When no launch intent or component is found, the intent is started
                            // without a component.
                            if (launchIntent != null && launchIntent.getComponent() != null) {
                                intent.setComponent(launchIntent.getComponent());
                            }
                            startActivity(intent);
                        } else {
                            IToast.show(mContext, "请安装微信");
                        }
                    }
                }
            }

        });
        // Which share path runs depends on type: 0 or 1 opens a direct share, 2 a moments share,
        // and 3 a chooser popup. Any other type does nothing.
        binding.webTab.registerHandler("share", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (data != null && !data.isEmpty()) {
                    Gson gson = new Gson();
                    InviteDeta shareDeta = gson.fromJson(data, InviteDeta.class);
                    if (shareDeta != null) {
                        // Types 0 and 1 reject an empty picture as well as an empty redirect URL.
                        // Types 2 and 3 reject only a null picture.
                        if (shareDeta.getType() == 0 || shareDeta.getType() == 1) {
                            if (shareDeta.getRedirectUrl() == null || shareDeta.getRedirectUrl().isEmpty() || shareDeta.getRedEnvelopePicture() == null || shareDeta.getRedEnvelopePicture().isEmpty()) {
                                IToast.show(getActivity(), "分享链接有误");
                            } else if (UMShareAPI.get(mContext).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                MobShareUtils.showShare(getActivity(), shareDeta.getTitle(), shareDeta.getContent(), shareDeta.getRedEnvelopePicture(), shareDeta.getRedirectUrl());
                            } else {
                                IToast.show(getActivity(), "请安装微信");
                            }
                        } else if (shareDeta.getType() == 2) {
                            if (shareDeta.getRedirectUrl() == null || shareDeta.getRedirectUrl().isEmpty() || shareDeta.getRedEnvelopePicture() == null) {
                                IToast.show(getActivity(), "分享链接有误");
                            } else if (UMShareAPI.get(mContext).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                MobShareUtils.showShareCircle(getActivity(), shareDeta.getTitle(), shareDeta.getContent(), shareDeta.getRedEnvelopePicture(), shareDeta.getRedirectUrl());
                            } else {
                                IToast.show(getActivity(), "请安装微信");
                            }
                        } else if (shareDeta.getType() == 3) {
                            if (shareDeta.getRedirectUrl() == null || shareDeta.getRedirectUrl().isEmpty() || shareDeta.getRedEnvelopePicture() == null) {
                                IToast.show(getActivity(), "分享链接有误");
                            } else if (UMShareAPI.get(mContext).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                // The popup replaces any earlier one held in sharePopupWindow. Its
                                // listener then closes whichever popup the field holds at click
                                // time.
                                sharePopupWindow = new SharePopupWindow(getActivity(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.ll_wechat:
                                            case R.id.ll_wechat_Friend:
                                                MobShareUtils.showShare(getActivity(), shareDeta.getTitle(), shareDeta.getContent(), shareDeta.getRedEnvelopePicture(), shareDeta.getRedirectUrl());
                                                sharePopupWindow.dismiss();
                                                break;
                                            case R.id.ll_wechat_Moments:
                                                MobShareUtils.showShareCircle(getActivity(), shareDeta.getTitle(), shareDeta.getContent(), shareDeta.getRedEnvelopePicture(), shareDeta.getRedirectUrl());
                                                sharePopupWindow.dismiss();
                                                break;
                                        }
                                    }
                                });
                                sharePopupWindow.showAtLocation(binding.webTab, Gravity.TOP, 0, 0);
                            } else {
                                IToast.show(getActivity(), "请安装微信");
                            }
                        }
                    }
                }
                // The log line runs for every call, including empty data.
                Log.i("CallBackFunction", "邀请handler = submitFromWeb, data from web = " + data);

            }

        });
        // The JSON's data list becomes urlList. A null list stops the request; a non-null list
        // asks for permission with code 13 and is saved when permission is granted.
        binding.webTab.registerHandler("baoxs://saveImagesUrl", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Gson gson = new Gson();
                ShareImageModel imageList = gson.fromJson(data, ShareImageModel.class);
                urlList = imageList.data;
                if (urlList != null) {
                    checkReadPermission(13);
                }
            }
        });
        binding.webTab.registerHandler("wxShare", new BridgeHandler() {

                    @Override
                    public void handler(String data, CallBackFunction function) {
                        if (!TextUtils.isEmpty(data)) {
                            // The install check runs before parsing. A missing app therefore shows
                            // a toast whatever the shareType.
                            if (!UMShareAPI.get(mContext).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                IToast.show(getActivity(), "请安装微信");
                                return;
                            }
                            Gson gson = new Gson();
                            final WxShareModel wxShareModel = gson.fromJson(data, WxShareModel.class);
                            // Mini-program shares skip the popup and go straight to
                            // MobShareUtils.shareMini.
                            if ("miniprogram".equals(wxShareModel.shareType)) {
                                MobShareUtils.shareMini(getActivity(), wxShareModel);
                                return;
                            }
                            sharePopupWindow = new SharePopupWindow(getActivity(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // WEIXIN is the default, so any button other than Moments
                                    // shares to chat. For example, shareType "web" with the
                                    // Moments button calls showShareCircle with the entry's title,
                                    // text, image and URL.
                                    SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;
                                    switch (v.getId()) {
                                        case R.id.ll_wechat:
                                        case R.id.ll_wechat_Friend:
                                            shareMedia = SHARE_MEDIA.WEIXIN;
                                            break;
                                        case R.id.ll_wechat_Moments:
                                            shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                                            break;
                                    }
                                    if ("text".equals(wxShareModel.shareType)) {
                                        MobShareUtils.setPlainText(getActivity(), wxShareModel.entry.shareText, shareMedia);
                                    } else if ("image".equals(wxShareModel.shareType)) {
                                        MobShareUtils.Pictures(getActivity(), wxShareModel.entry.imageUrl, shareMedia);
                                    } else if ("web".equals(wxShareModel.shareType)) {
                                        WxShareModel.ShareEntry shareEntry = wxShareModel.entry;
                                        if (SHARE_MEDIA.WEIXIN == shareMedia) {
                                            MobShareUtils.showShare(getActivity(), shareEntry.shareTitle, shareEntry.shareText, shareEntry.imageUrl, shareEntry.shareUrl);
                                        } else if (SHARE_MEDIA.WEIXIN_CIRCLE == shareMedia) {
                                            MobShareUtils.showShareCircle(getActivity(), shareEntry.shareTitle, shareEntry.shareText, shareEntry.imageUrl, shareEntry.shareUrl);
                                        }
                                    }
                                    // The popup closes after any click, even when shareType
                                    // matches none of text, image or web and nothing was shared.
                                    sharePopupWindow.dismiss();
                                }
                            });
                            sharePopupWindow.showAtLocation(binding.webTab, Gravity.TOP, 0, 0);
                        }
                    }

                }
        );
    }

    public void initView() {
        // A colour value of 0 is fully transparent, so the fragment's own background shows
        // through.
        binding.webTab.setBackgroundColor(0); // 设置背景色
        binding.webTab.setHorizontalScrollBarEnabled(false);
        binding.webTab.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = binding.webTab.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        //开启DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // Appends " baoxs " and the app version name to the default user agent. This lets the page
        // see that it runs inside the app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " baoxs " + DeviceInfoUtils.getVersionName(mContext));
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Packs the session token, the platform name "android" and the version code into JSON. The
        // getToken handler then returns this JSON as is.
        JsonBeans user = new JsonBeans();
        user.token = MerchantSession.getInstance(mContext).getToken();
        user.platform = "android";
        user.version = MiscellaneousUtils.getVersionCode(mContext);
        Gson gson = new Gson();
        versionJson = gson.toJson(user);
    }

    /**
     * This does nothing before onCreateView has set binding. The host is recorded first so the new
     * page may read the token.
     */
    public void loadUrl(String Url) {
        if (binding != null && binding.webTab != null) {
            rememberHost(Url);
            binding.webTab.loadUrl(Url);
        }

    }
}
