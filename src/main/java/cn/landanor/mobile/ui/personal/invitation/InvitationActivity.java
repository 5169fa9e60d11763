/*
 * Shows the user's invitation totals, a short earnings list and the share actions. initView asks
 * the injected presenter for the invitation data and shows a top image cached in the session.
 * setInviteData stores the result, fills the counters and then requests earnings, which come back
 * through setProfitList or showEmptyView. Clicks from the page and from the share popup all go
 * through one onClick. Every share path reads inviteDeta, so a tap before the data arrives only
 * shows an error toast.
 */
package cn.landanor.mobile.ui.personal.invitation;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityInvitationBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.model.personal.invitation.InvitedProfit;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.personal.invitation.adapter.InvitationIncomeAdapter;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.landanor.mobile.popup.SharePopupWindow;
import app.invitation.component.DaggerInvitationActivityComponent;
import app.invitation.module.InvitationActivityModule;
import app.invitation.presenter.InvitationPresenter;

import java.util.List;

import javax.inject.Inject;

public class InvitationActivity extends BaseActivity implements View.OnClickListener {
    private ActivityInvitationBinding invitationBinding;
    @Inject
    public InvitationPresenter presenter;
    /**
     * Null until setInviteData receives data; every share branch checks it before use.
     */
    private InviteDeta inviteDeta;
    /**
     * A new popup is built on each share tap; the WeChat branches dismiss it after handling a
     * choice.
     */
    private SharePopupWindow sharePopup;
    /**
     * Created only when a refresh result arrives, so an append needs an earlier refresh to have
     * set it.
     */
    private InvitationIncomeAdapter incomeAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white_alpha100);
        invitationBinding = DataBindingUtil.setContentView(this, R.layout.activity_invitation);
        initView();
        setListeners();

    }


    private void setListeners() {
        invitationBinding.closeLayout.setOnClickListener(this);
        invitationBinding.imgShare.setOnClickListener(this);
        invitationBinding.tvMore.setOnClickListener(this);
        invitationBinding.imgRules.setOnClickListener(this);
        invitationBinding.detailLayout.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initView() {
        invitationBinding.bgFrame.setPadding(0, MiscellaneousUtils.setStateColumn(this), 0, 0);
        // The presenter is used here, so it must already be injected by the time onCreate reaches
        // initView.
        presenter.loadInvitation();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        invitationBinding.listRv.setLayoutManager(manager);

        // Shows the image URL saved from an earlier visit before the network result arrives;
        // setInviteData later replaces it and saves the new one.
        if (MerchantSession.getInstance(this).gettopImgUrl() != null && !MerchantSession.getInstance(this).gettopImgUrl().isEmpty()) {
            ImageLoaderUtils.getInstance(context).loaderImage1(MerchantSession.getInstance(this).gettopImgUrl(), invitationBinding.imgTopImgUrl);
        }
    }

    public void setInviteData(InviteDeta inviteDeta) {
        if (inviteDeta != null) {
            this.inviteDeta = inviteDeta;
            // Only a non-empty value other than "0" is animated, after parsing with
            // Double.valueOf, which throws on non-numeric text. For example, "12" animates with
            // the "#0" pattern, while "0" is set as plain text.
            if (inviteDeta.getInvited() != null && !inviteDeta.getInvited().isEmpty() && !inviteDeta.getInvited().equals("0")) {
                MiscellaneousUtils.addTextViewAddAnim(invitationBinding.tvInvitation, Double.valueOf(inviteDeta.getInvited()), "#0");
            } else {
                invitationBinding.tvInvitation.setText(inviteDeta.getInvited());
            }

            if (inviteDeta.getGoldNumber() != null && !inviteDeta.getGoldNumber().isEmpty()) {
                if (!inviteDeta.getGoldNumber().equals("0")) {
                    // The gold value passes through intChange2Str before parsing and animates with
                    // the one-decimal pattern "#0.0"; tvWords gets the intChange2Str1 form of the
                    // same raw value.
                    MiscellaneousUtils.addTextViewAddAnim(invitationBinding.tvGoldNumber, Double.valueOf(MiscellaneousUtils.intChange2Str(inviteDeta.getGoldNumber())), "#0.0");
                } else {
                    invitationBinding.tvGoldNumber.setText(MiscellaneousUtils.intChange2Str(inviteDeta.getGoldNumber()));
                }
                invitationBinding.tvWords.setText(MiscellaneousUtils.intChange2Str1(inviteDeta.getGoldNumber()));
            }

            // Any non-null URL, even an empty one, is saved to the session, but initView reuses a
            // cached value only when it is non-empty.
            if (inviteDeta.getTopImgUrl() != null) {
                MerchantSession.getInstance(this).settopImgUrl(inviteDeta.getTopImgUrl());
                ImageLoaderUtils.getInstance(context).loaderImage1(inviteDeta.getTopImgUrl(), invitationBinding.imgTopImgUrl);
            }

            // The cash block appears only when isShowMoney is set, and its amount follows the same
            // animate-or-plain rule as the invited count.
            if (inviteDeta.isShowMoney()) {
                invitationBinding.cashLayout.setVisibility(View.VISIBLE);
                if (inviteDeta.getMoney() != null && !inviteDeta.getMoney().isEmpty() && !inviteDeta.getMoney().equals("0")) {
                    MiscellaneousUtils.addTextViewAddAnim(invitationBinding.tvCash, Double.valueOf(inviteDeta.getMoney()), "#0");
                } else {
                    invitationBinding.tvCash.setText(inviteDeta.getMoney());
                }
            } else {
                invitationBinding.cashLayout.setVisibility(View.GONE);
            }
        }
        // Runs even when inviteDeta is null, so an earnings request always follows the invitation
        // response.
        presenter.loadInvitedProfit(true, 0, "all");
    }

    /**
     * Any call to this method shows the list and hides the empty view first. A refresh builds a
     * new adapter from at most the first two entries, while an append adds every entry to the
     * current adapter.
     */
    public void setProfitList(boolean refType, List<InvitedProfit> invitedProfits) {
        invitationBinding.listLayout.setVisibility(View.VISIBLE);
        invitationBinding.noInviteLayout.setVisibility(View.GONE);
        if (refType) {
            if (invitedProfits != null && invitedProfits.size() > 0) {
                // keep only the first two entries
                for (int i = 0; i < invitedProfits.size(); i++) {
                    // Removing at i and then stepping back keeps i at 2 while entries remain. With
                    // 4 entries, index 2 is removed twice, leaving 2; this changes the caller's
                    // list in place.
                    if (i > 1) {
                        invitedProfits.remove(i);
                        i--;
                    }
                }
                incomeAdapter = new InvitationIncomeAdapter(this, invitedProfits);
                invitationBinding.listRv.setAdapter(incomeAdapter);
            }

        } else {
            if (invitedProfits != null && invitedProfits.size() > 0) {
                incomeAdapter.appendInvitedProfits(invitedProfits);
            }
        }
    }

    /**
     * refType is not read; both refresh and append results lead to the same empty view.
     */
    public void showEmptyView(boolean refType) {
        invitationBinding.listLayout.setVisibility(View.GONE);
        invitationBinding.noInviteLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to the module and fills presenter.
        DaggerInvitationActivityComponent.builder()
                .appComponent(appComponent)
                .invitationActivityModule(new InvitationActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Close:
                finish();
                break;
            // The detail row and the more text share one branch, and both open
            // InvitationIncomeActivity.
            case R.id.Detail_layout:
            case R.id.tv_More:
                // 点击查看更多
                startActivity(new Intent(context, InvitationIncomeActivity.class));
                break;

            case R.id.img_Rules:
                // 点击规则
                Intent webIntent = new Intent(InvitationActivity.this, UniversaWebActivity.class);
                webIntent.putExtra("Url", "http://www.invite.example/app-md/rule2.html");
                startActivity(webIntent);
                break;
            case R.id.img_share:
                // 分享
                if (inviteDeta == null || inviteDeta.getRedirectUrl() == null || inviteDeta.getRedEnvelopePicture() == null) {
                    IToast.show(this, "分享链接有误");
                } else {
                    // The popup receives this activity as its second argument; the ll_ cases below
                    // are not registered in setListeners.
                    sharePopup = new SharePopupWindow(InvitationActivity.this, this);
                    if (sharePopup != null && sharePopup.isShowing()) {
                        return;
                    }
                    sharePopup.showAtLocation(invitationBinding.svMain, Gravity.BOTTOM, 0, 0);
                }
                // The event is logged whether or not the popup was shown.
                MiscellaneousUtils.setEventObject(context, "invite_immediately", "立即邀请");
                break;
            // There is no break: a group tap logs its event and then runs the friend branch below,
            // including that branch's event, so two events are logged.
            case R.id.ll_wechat_Friend:
                //微信群
                MiscellaneousUtils.setEventObject(context, "invite_wechat_group", "微信群");
            case R.id.ll_wechat:
                //  微信好友
                if (inviteDeta == null || inviteDeta.getRedirectUrl() == null || inviteDeta.getRedirectUrl().isEmpty() || inviteDeta.getRedEnvelopePicture() == null || inviteDeta.getRedEnvelopePicture().isEmpty()) {
                    IToast.show(this, "分享链接有误");
                } else {
                    // The share runs only when UMShareAPI reports WeChat as installed; otherwise a
                    // toast is shown instead.
                    if (UMShareAPI.get(context).isInstall(InvitationActivity.this, SHARE_MEDIA.WEIXIN)) {
                        MobShareUtils.showShare(InvitationActivity.this, inviteDeta.getTitle(), inviteDeta.getContent(), inviteDeta.getRedEnvelopePicture(), inviteDeta.getRedirectUrl());
                    } else {
                        IToast.show(InvitationActivity.this, "请安装微信");
                    }
                }

                // The popup is dismissed whether the share started or failed.
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }

                MiscellaneousUtils.setEventObject(context, "invite_wechat_fans", "微信好友");
                break;

            case R.id.ll_wechat_Moments:
                //微信朋友圈
                if (inviteDeta == null || inviteDeta.getRedirectUrl() == null || inviteDeta.getRedirectUrl().isEmpty() || inviteDeta.getRedEnvelopePicture() == null) {
                    IToast.show(this, "分享链接有误");
                } else {
                    if (UMShareAPI.get(context).isInstall(InvitationActivity.this, SHARE_MEDIA.WEIXIN)) {
                        // Uses showShareCircle with the same title, content, picture and redirect
                        // fields as the friend share.
                        MobShareUtils.showShareCircle(InvitationActivity.this, inviteDeta.getTitle(), inviteDeta.getContent(), inviteDeta.getRedEnvelopePicture(), inviteDeta.getRedirectUrl());
                    } else {
                        IToast.show(InvitationActivity.this, "请安装微信");
                    }
                }

                if (sharePopup != null) {
                    sharePopup.dismiss();
                }

                MiscellaneousUtils.setEventObject(context, "invite_wechat_circle", "微信朋友圈");
                break;

            default:
                break;
        }
    }

}
