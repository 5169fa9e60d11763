/*
 * Shows one community post and its first attached product. The post id from the launching intent
 * goes to the injected presenter, which calls back setCommunityDetails to fill the banner, text,
 * praise state and product card. Clicks all pass through one onClick switch: open the product
 * page, toggle praise, fetch a share link that setshareGoods stores before opening a share popup,
 * or start a purchase. A purchase either asks for a privilege item id or first asks the presenter
 * for an authorization URL; setreplace opens a given URL for authorization through the trade SDK.
 * goodsInformation and Address are set by presenter callbacks and read by later clicks.
 */
package cn.landanor.mobile.ui.home.recommend;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivitySpeciesGrassDetailsBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.recommend.Clearancce;
import cn.landanor.mobile.model.home.recommend.CommunityDetails;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.popup.SharePopupWindow;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.home.recommend.component.DaggerSpeciesGrassDetailsComponent;
import cn.landanor.mobile.ui.home.recommend.module.SpeciesGrassDetailsModule;
import cn.landanor.mobile.ui.home.recommend.presenter.SpeciesGrassDetailsPresenter;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.web.view.AliAuthWebView;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.GlideImageLoader;
import cn.landanor.mobile.views.picture.VerticalImageSpan;
import cn.landanor.mobile.views.picturesee.PictureSeeActivity;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.callback.LoginCallback;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 种草详情
 */
public class SpeciesGrassDetailsActivity extends BaseActivity implements View.OnClickListener, OnBannerListener {
    /**
     * Assigned through setupActivityComponent. initEvent calls it at once, so injection must have
     * run before onCreate reaches initEvent.
     */
    @Inject
    public SpeciesGrassDetailsPresenter presenter;

    private ActivitySpeciesGrassDetailsBinding binding;
    /**
     * Banner image URLs split from the post's main-picture string. The list also serves as the
     * banner titles and is handed to the picture viewer on click.
     */
    private ArrayList<String> gameids = new ArrayList<>();
    /**
     * Post id taken from the intent extra "communityId". It is used both for the details request
     * and for the praise request.
     */
    private String communityId;
    /**
     * Products of the post as given by setCommunityDetails. It is null until that callback runs,
     * which is why the share and purchase clicks check it first. Only index 0 is ever read.
     */
    private List<Clearancce> goodsInformation;
    /**
     * Created by setshareGoods. The share-target rows inside it dismiss it after handling a tap.
     */
    private SharePopupWindow sharePopupWindow;
    /**
     * Share link delivered to setshareGoods. The share-target clicks refuse to share while it is
     * null.
     */
    private String Address;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this activity,
        // then injects the presenter field.
        DaggerSpeciesGrassDetailsComponent.builder()
                .appComponent(appComponent)
                .speciesGrassDetailsModule(new SpeciesGrassDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar mode and colour are set before setContentView inflates the layout.
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_species_grass_details);
        // Null if the launcher omitted the extra; it is passed unchanged to the presenter.
        communityId = getIntent().getStringExtra("communityId");
        initEvent();
    }

    private void initEvent() {
        // The details request goes out first, but its result only arrives later through
        // setCommunityDetails. Clicks on the listeners below can therefore come before
        // goodsInformation is set.
        presenter.getCommunityDetails(communityId);
        binding.MerchandiseLayout.setOnClickListener(this);
        binding.tvItemSale.setOnClickListener(this);
        binding.ImmediatelyPurchase.setOnClickListener(this);
        binding.shareLayout.setOnClickListener(this);
        binding.HeadShareLayout.setOnClickListener(this);
        binding.praiseLayouit.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // This one switch serves the page views registered in initEvent and also the rows of
        // SharePopupWindow. The popup receives this activity as its listener in setshareGoods.
        switch (view.getId()) {
            case R.id.Merchandise_layout:
            case R.id.tv_item_Sale://进入详情页
                // Drops repeated quick taps so only one detail page opens.
                if (MiscellaneousUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(context, CommodityDetailsActivity.class);
                // Only the first product's item id is passed, under the extra "itemId".
                intent.putExtra("itemId", goodsInformation.get(0).getItemId());
                context.startActivity(intent);
                MiscellaneousUtils.setEventObject(context, "buy_s", "购买十");//事件统计
                break;
            case R.id.praise_layouit://点赞
                // The userInformation field is reloaded from the session here. The authorization
                // callbacks in submitAliAuth later change and store that same field.
                userInformation = MerchantSession.getInstance(context).getInfo();
                // Praise needs both a login flag and stored user info; otherwise the login page
                // opens. The presenter's reply comes back through setThumbsUp.
                if (MerchantSession.getInstance(this).isLogin() && MerchantSession.getInstance(this).getInfo() != null) {
                    presenter.getThumbsUp(communityId);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.Head_Share_layout://顶部分享
            case R.id.share_layout://直接分享
                // Sharing needs a product. The presenter fetches a share link for the first item,
                // and its reply is handled by setshareGoods.
                if (goodsInformation == null || goodsInformation.size() == 0) {
                    return;
                }
                if (MerchantSession.getInstance(this).isLogin() && MerchantSession.getInstance(this).getInfo() != null) {
                    presenter.getshareGoods(goodsInformation.get(0).getItemId());
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            // Rows inside the share popup. They share the first product's title, short title and
            // picture together with the link in Address. The popup is dismissed in every branch,
            // including the toast branches.
            case R.id.ll_wechat_Friend://分享给微信好友
            case R.id.ll_wechat:
                if (goodsInformation != null && Address != null) {
                    // The install check asks UMShareAPI about SHARE_MEDIA.WEIXIN; when that client
                    // is missing, a toast is shown instead of sharing.
                    if (UMShareAPI.get(context).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        MobShareUtils.showShare(this, goodsInformation.get(0).getItemTitle(),
                                goodsInformation.get(0).getItemShortTitle(),
                                goodsInformation.get(0).getItempictUrl(), Address);
                    } else {
                        IToast.show(this, "请安装微信");
                    }
                } else {
                    IToast.show(this, "分享内容问题");
                }
                sharePopupWindow.dismiss();
                break;
            // Same checks as the rows above, but the share goes through showShareCircle.
            case R.id.ll_wechat_friend://分享到朋友圈
                if (goodsInformation != null && Address != null) {
                    if (UMShareAPI.get(context).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        MobShareUtils.showShareCircle(this, goodsInformation.get(0).getItemTitle(),
                                goodsInformation.get(0).getItemShortTitle(),
                                goodsInformation.get(0).getItempictUrl(), Address);
                    } else {
                        IToast.show(this, "请安装微信");
                    }
                } else {
                    IToast.show(this, "分享内容问题");
                }
                sharePopupWindow.dismiss();
                break;
            // Purchase runs through a series of guards: a double-tap guard, a product check, a
            // login check and a package-installed check. An authorization flag of exactly 2 goes
            // straight to the privilege item id. Any other value requests an authorization URL
            // first.
            case R.id.Immediately_Purchase:
                if (MiscellaneousUtils.isFastDoubleClick()) {
                    return;
                }
                if (goodsInformation == null || goodsInformation.size() == 0) {
                    return;
                }
                if (MerchantSession.getInstance(this).isLogin() && MerchantSession.getInstance(this).getInfo() != null) {
                    if (MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao")) {//判断淘宝是否安装
                        if (MerchantSession.getInstance(this).getInfo().getUserTaobaoAuthorization() == 2) {
                            presenter.getPrivilegeItemId(goodsInformation.get(0).getItemId());
                        } else {
                            presenter.getAuthorizationUrl();
                        }
                    } else {
                        IToast.show(context, "请安装淘宝");
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                // The event is recorded even when the login or install checks fail. It is skipped
                // only when the double-tap guard or the empty-product guard returns early.
                MiscellaneousUtils.setEventObject(context, "buy_now_s", "立即购买十");//事件统计
                break;

        }
    }

    /**
     * Presenter callback with the post details; a null argument changes nothing. Each non-empty
     * text field replaces its view's text, and an empty one leaves the layout's text as it was.
     */
    public void setCommunityDetails(CommunityDetails obj) {//获取分享圈详情数据
        if (obj != null) {
            goodsInformation = obj.getGoodsInformation();
            ImageLoaderUtils.getInstance(context).loaderImage(obj.getCreateByHeadImg(), binding.ivUserImg);//用户头像
            binding.tvName.setText(obj.getCreateBy());//用户名
            if (obj.getMainPic() != null && !obj.getMainPic().isEmpty()) {//轮播图
                // The main-picture string is a comma-separated URL list; for example,
                // "a.jpg,b.jpg" adds two entries.
                Collections.addAll(gameids, obj.getMainPic().split(","));
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
                // Setting the banner height to the screen width makes it square; a 1080 px wide
                // screen gives a banner 1080 px tall.
                layoutParams.height = displayMetrics.widthPixels;
                binding.banner.setLayoutParams(layoutParams);
                binding.banner.setBannerStyle(1);
                binding.banner.setImageLoader(new GlideImageLoader());
                binding.banner.setImages(gameids);
                binding.banner.setBannerAnimation(Transformer.Default);
                binding.banner.setBannerTitles(gameids);
                // Slides change every 3000 ms while autoplay is on.
                binding.banner.setDelayTime(3000);
                binding.banner.isAutoPlay(true);
                binding.banner.setIndicatorGravity(6)
                        .setOnBannerListener(this)
                        .start();
            }
            if (obj.getTitle() != null && !obj.getTitle().isEmpty()) {//标题
                binding.tvSpecialTitle.setText(obj.getTitle());
            }
            if (obj.getContent() != null && !obj.getContent().isEmpty()) {//文字内容
                binding.tvSpecialContent.setText(obj.getContent());
            }
            if (obj.getLabel() != null && !obj.getLabel().isEmpty()) {//标签
                binding.tvSpecialLabel.setVisibility(View.VISIBLE);
                binding.tvSpecialLabel.setText(obj.getLabel());
            } else {
                binding.tvSpecialLabel.setVisibility(View.GONE);
            }
            if (obj.getDateTime() != null && !obj.getDateTime().isEmpty()) {//发布时间
                binding.tvSpecialDateTime.setText(obj.getDateTime());
            }
            if (obj.getPraise() != null && !obj.getPraise().isEmpty()) {//点赞数量
                binding.tvPraise.setText(obj.getPraise());
            }
            // Only the string "1" selects the filled icon; null or any other value shows the plain
            // one.
            if (obj.getThumbsUp() != null && obj.getThumbsUp().equals("1")) {//点赞状态
                binding.imgPraise.setImageResource(R.mipmap.icon_good_sel);
            } else {
                binding.imgPraise.setImageResource(R.mipmap.icon_good);
            }
            // When the post has no product, the product card, the top share button and the bottom
            // bar are all hidden.
            if (obj.getGoodsInformation() != null && obj.getGoodsInformation().size() > 0) {//商品信息
                binding.MerchandiseLayout.setVisibility(View.VISIBLE);
                binding.HeadShareLayout.setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                ImageLoaderUtils.getInstance(context).loaderImage(obj.getGoodsInformation().get(0).getItempictUrl(), binding.imgHomeChart);//商品图片
                // The type code picks one of four icons. A null or unknown code shows the plain
                // short title instead.
                if (obj.getGoodsInformation().get(0).getItemType() != null) {
                    VerticalImageSpan image = null;
                    if (obj.getGoodsInformation().get(0).getItemType().equals("C")) {
                        image = new VerticalImageSpan(context, R.mipmap.ic_taobao_icon);
                    } else if (obj.getGoodsInformation().get(0).getItemType().equals("B")) {
                        image = new VerticalImageSpan(context, R.mipmap.ioc_tmall_icon);
                    } else if (obj.getGoodsInformation().get(0).getItemType().equals("J")) {
                        image = new VerticalImageSpan(context, R.mipmap.ic_jd_icon);
                    } else if (obj.getGoodsInformation().get(0).getItemType().equals("P")) {
                        image = new VerticalImageSpan(context, R.mipmap.ic_pdd_icon);
                    }
                    if (image != null) {
                        // The three leading spaces give the icon something to replace. The span
                        // covers index 0 to 1, so the first space is drawn as the icon and the
                        // other two pad it from the title.
                        SpannableString spannableString = new SpannableString("   "
                                + obj.getGoodsInformation().get(0).getItemShortTitle());
                        spannableString.setSpan(image, 0, 1, 33);
                        binding.tvHomeTitle.setText(spannableString);
                    } else {
                        binding.tvHomeTitle.setText(obj.getGoodsInformation().get(0).getItemShortTitle());//标题
                    }
                } else {
                    binding.tvHomeTitle.setText(obj.getGoodsInformation().get(0).getItemShortTitle());//标题
                }
                // The check compares strings, so the coupon row is hidden only for null or the
                // exact text "0".
                if (obj.getGoodsInformation().get(0).getCouponMoney() != null && !obj.getGoodsInformation().get(0).getCouponMoney().equals("0")) {
                    binding.rlCoupon.setVisibility(View.VISIBLE);
                    binding.tvFanlihoMoney.setText("券 " + obj.getGoodsInformation().get(0).getCouponMoney() + " 元");//优惠券
                } else {
                    binding.rlCoupon.setVisibility(View.GONE);
                }
                // The subsidy text is parsed with Float.valueOf; "0.00" parses to 0 and hides the
                // view. A non-numeric string throws NumberFormatException.
                if (obj.getGoodsInformation().get(0).getFanliMoney() != null && Float.valueOf(obj.getGoodsInformation().get(0).getFanliMoney()) != 0) {
                    binding.tvFanliMoney.setVisibility(View.VISIBLE);
                    binding.tvFanliMoney.setText("补贴" + obj.getGoodsInformation().get(0).getFanliMoney() + " 元");//补贴
                } else {
                    binding.tvFanliMoney.setVisibility(View.GONE);
                }
                // The price text is set only when present; otherwise the layout's text stays.
                if (obj.getGoodsInformation().get(0).getFanlihoMoney() != null) {
                    binding.tvCouponMoney.setText("到手¥" + obj.getGoodsInformation().get(0).getFanlihoMoney());//到手价
                }
            } else {
                binding.MerchandiseLayout.setVisibility(View.GONE);
                binding.HeadShareLayout.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // The array is never filled, so the viewer receives 0,0 as the origin together with the
        // banner's current size.
        int[] location = new int[2];
        PictureSeeActivity.start(this, gameids.get(position),
                gameids, location[0], location[1],
                binding.banner.getWidth(), binding.banner.getHeight());
    }

    /**
     * Presenter reply to a praise toggle. "1" shows the filled icon and "2" the plain one, while
     * any other value leaves the icon unchanged. The count text is set in every case, even to
     * null.
     */
    public void setThumbsUp(Map<String, String> map) {
        if (map != null) {
            String communityId = map.get("communityId");//界面Id
            String praiseNumber = map.get("praiseNumber");//点赞数量
            String thumbsUp = map.get("thumbsUp");//点赞状态 1已点赞 2未点赞
            if (thumbsUp != null && thumbsUp.equals("1")) {
                binding.imgPraise.setImageResource(R.mipmap.icon_good_sel);
            } else if (thumbsUp != null && thumbsUp.equals("2")) {
                binding.imgPraise.setImageResource(R.mipmap.icon_good);
            }
            binding.tvPraise.setText(praiseNumber);//点赞数量
        }
    }

    public void setshareGoods(Object s) {//分享商品
        // The link is stored before the showing check, so a repeat request still updates what the
        // share rows will send.
        Address = (String) s;
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            return;
        }
        // The popup gets this activity as its click listener, which routes its rows into onClick.
        sharePopupWindow = new SharePopupWindow(this, this);
        sharePopupWindow.showAtLocation(binding.svMain, Gravity.BOTTOM, 0, 0);
    }

    /***************************************授权**************************************************/
    public void setreplace(final String replace) {
        // If a trade SDK session exists, it is logged out first, and authorization starts only
        // after the logout succeeds. A failed logout shows a toast and stops, without showing any
        // progress dialog.
        final AlibcLogin alibcLogin = AlibcLogin.getInstance();
        if (alibcLogin.isLogin()) {
            alibcLogin.logout(new AlibcLoginCallback() {
                //退出登录成功
                @Override
                public void onSuccess(int loginResult, String openId, String userNick) {
                    showProgressDialog();
                    submitAliAuth(replace);
                }

                //退出登录失败
                @Override
                public void onFailure(int code, String msg) {
                    IToast.show(context, "服务器开小差啦, 请再试一次哦~");
                }
            });
        } else {
            showProgressDialog();
            submitAliAuth(replace);
        }
    }


    /**
     * 提交阿里授权
     */
    private void submitAliAuth(final String replace) {
        // On success, the replace URL is opened in an AliAuthWebView, whose delegate reports the
        // outcome. On failure, the progress dialog is hidden and a toast shows code and message
        // joined by "!".
        MemberSDK.getService(LoginService.class).auth(new LoginCallback() {
            @Override
            public void onSuccess(final Session session) {
                AlibcShowParams alibcShowParams = new AlibcShowParams();
                // 设置页面打开方式
                alibcShowParams.setOpenType(OpenType.Native);
                alibcShowParams.setBackUrl("");
                // 设置唤端失败后跳转方式,如果不想使用 H5 打开商品详情，就不需要设置该参数
                alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
                String isvCode = "";
                String pid = "";
                AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(isvCode, "", pid);
                Map<String, String> trackParams = new HashMap<>();
                AliAuthWebView aliAuthWebView = new AliAuthWebView(SpeciesGrassDetailsActivity.this);
                // On success the flag is set to 2 and stored in the session, then read back. The
                // dialog is closed by posting to the UI thread. Then the privilege item id for the
                // first product is requested and user info is refreshed.
                aliAuthWebView.setDelegate(new AliAuthWebView.AliAuthDelegate() {
                    @Override
                    public void onAliAuthSuc() {
                        userInformation.setUserTaobaoAuthorization(2);
                        MerchantSession.getInstance(SpeciesGrassDetailsActivity.this).setUserInfo(userInformation);
                        userInformation = MerchantSession.getInstance(SpeciesGrassDetailsActivity.this).getInfo();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cancelProgressDialog();
                            }
                        });
                        presenter.getPrivilegeItemId(goodsInformation.get(0).getItemId());//获取商品id
                        presenter.getRefreshUserInfo(); //更新淘宝状态
                    }

                    @Override
                    public void onAliAuthFaith() {
                        userInformation.setUserTaobaoAuthorization(0);
                        MerchantSession.getInstance(SpeciesGrassDetailsActivity.this).setUserInfo(userInformation);
                        userInformation = MerchantSession.getInstance(SpeciesGrassDetailsActivity.this).getInfo();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cancelProgressDialog();
                            }
                        });
                    }
                });

                // The URL is opened with the web view's own clients, so that its delegate sees the
                // result; both trade callback methods are empty.
                AlibcTrade.openByUrl(SpeciesGrassDetailsActivity.this,
                        "", replace, aliAuthWebView, aliAuthWebView.webViewClient, aliAuthWebView.webChromeClient,
                        alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult tradeResult) {

                            }

                            @Override
                            public void onFailure(int code, String msg) {

                            }
                        });
            }

            @Override
            public void onFailure(int code, String msg) {
                cancelProgressDialog();
                IToast.show(SpeciesGrassDetailsActivity.this, code + "!" + msg);
            }
        });
    }

    /**
     * Stores the presenter's user info in the session; the purchase click reads the authorization
     * flag from there.
     */
    public void setUserInfo(UserInformation obj) {
        MerchantSession.getInstance(this).setUserInfo(obj);
    }
}
