/*
 * Invite-friends screen. On creation it fetches a ranking summary (issued, arrived and registered
 * counts, a leaderboard and a rule image) and fills the views. The invite button fetches share
 * content, then opens a share popup. Both requests are built the same way: a fresh key from
 * getAesKey is sent through getEncrypt, together with a timestamp and a getHMACSHA256 signature
 * over method, route, time and parameters. inviteDeta, set by loadInvitation, is shared by the
 * button handler and the popup listener, and rulePic, set by loadInviteRank, is read when the rule
 * dialog opens. Share results are forwarded to UMShareAPI in onActivityResult.
 */
package cn.landanor.mobile.ui.personal.invitation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.bean.InvivationRankModel;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.personal.invitation.adapter.InvivationRankAdapter;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.dialog.RuleDialog;
import cn.landanor.mobile.popup.SharePopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewInvitationActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private InvivationRankAdapter rankAdapter;
    /**
     * Null until loadInvitation parses a response. While it is null, the invite button fetches
     * instead of sharing, so after one success later taps share without a new request.
     */
    private InviteDeta inviteDeta;
    /**
     * Created on the first share and reused for every later one.
     */
    private SharePopupWindow sharePopup;
    private View parentView;
    private TextView issuingText, arrivedText, userCountText;//已发、已到、成功注册会员;
    private ImageView ruleImage;
    /**
     * Rule image address from the rank response. It is null until that response arrives and is
     * passed as is to the rule dialog.
     */
    private String rulePic;

    /**
     * Empty because this screen has no injected presenter and calls the API service from
     * appComponent directly.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_new_invitation);
        StatusBarUtil.StatusBarLightMode(this,3);
        StatusBarUtil.setStatusBarColor(NewInvitationActivity.this, R.color.color_white);
        setBlackTitleBar("邀请好友", true);
        parentView = findViewById(R.id.ll_parent);
        issuingText = (TextView) findViewById(R.id.tv_issuing);
        arrivedText = (TextView) findViewById(R.id.tv_arrived);
        userCountText = (TextView) findViewById(R.id.tv_userCount);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_invitation);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ruleImage = (ImageView) findViewById(R.id.iv_rule);
        // Starts empty; loadInviteRank replaces its rows through setNewData.
        rankAdapter = new InvivationRankAdapter(new ArrayList<>());
        recyclerView.setAdapter(rankAdapter);
        // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        findViewById(R.id.tv_invitation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user only gets a toast. A logged-in user with cached invite data
                // shares at once; otherwise the data is fetched, and the popup opens from the
                // success callback.
                if (MerchantSession.getInstance(NewInvitationActivity.this).isLogin()) {
                    if (inviteDeta != null) {
                        showShareDialog();
                    } else {
                        loadInvitation();
                    }
                } else {
                    Toast.makeText(NewInvitationActivity.this, "请先登录！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.showRulerDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RuleDialog ruleDialog = new RuleDialog(NewInvitationActivity.this);
                ruleDialog.show();
                // The dialog is shown first, then given whatever rulePic the last rank response
                // set.
                ruleDialog.loadRuleImage(rulePic);
            }
        });
        loadInviteRank();
    }

    /**
     * @Description: 获取邀请数据
     */
    public void loadInvitation() {
        // paramsMap is empty, but it is still merged into signMap and sent. Any parameter added
        // here is therefore covered by the signature too.
        HashMap<String, Object> paramsMap = new HashMap<>();
        // A new key for each request, sent encrypted as rsakey. The same plain key is handed to
        // ObserverString together with the callbacks below.
        String aesKey = getAesKey();
        String rsakey = getEncrypt(aesKey);
        // One timestamp value goes into both the signature and the request, so the two always
        // agree.
        long time = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/use/newUser/invite");
        signMap.put("t", time);
        signMap.putAll(paramsMap);
        String sign = getHMACSHA256(signMap);
        appComponent.getSystemApiService().getNewInvitation(time, rsakey, sign, paramsMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(NewInvitationActivity.this), aesKey) {
                    @Override
                    public void onNextData(String result) {
                        // Only a non-empty result is parsed and opens the share popup; either way
                        // the loading dialog is closed.
                        if (!result.isEmpty()) {
                            inviteDeta = new Gson().fromJson(result, InviteDeta.class);
                            showShareDialog();
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }
                });
    }

    public void loadInviteRank() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        String aesKey = getAesKey();
        String rsakey = getEncrypt(aesKey);
        long time = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/use/invite/income");
        signMap.put("t", time);
        signMap.putAll(paramsMap);
        String sign = getHMACSHA256(signMap);
        appComponent.getSystemApiService().getInviteRank(time, rsakey, sign, paramsMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        if (!s.isEmpty()) {
                            InvivationRankModel data = new Gson().fromJson(s, InvivationRankModel.class);
                            // The views change only when status is 200. Any other status leaves
                            // the screen as it was, and onComplete still closes the dialog.
                            if (data.status == 200) {
                                arrivedText.setText(data.data.arrived);
                                issuingText.setText(data.data.issuing);
                                userCountText.setText(data.data.userCount);
                                rankAdapter.setNewData(data.data.leaderboard);
                                // Kept for the rule dialog as well as being loaded into the inline
                                // ruleImage.
                                rulePic = data.data.rulePic;
                                ImageLoaderUtils.getInstance(NewInvitationActivity.this).loaderImage(data.data.rulePic,ruleImage);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        IToast.show(NewInvitationActivity.this, "加载失败");
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    public void showShareDialog() {
        // Sharing needs WeChat installed. Without it only a toast is shown and the popup is never
        // created.
        if (UMShareAPI.get(context).isInstall(NewInvitationActivity.this, SHARE_MEDIA.WEIXIN)) {
            if (sharePopup == null) {
                sharePopup = new SharePopupWindow(NewInvitationActivity.this, itemsOnClick);
            }
            sharePopup.showPop(parentView);
        } else {
            IToast.show(NewInvitationActivity.this, "请安装微信");
        }
    }


    //为弹出框添加点击事件
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        // The popup only opens after inviteDeta has been assigned, which these reads rely on. Both
        // WeChat chat items go to showShare and the moments item to showShareCircle, and each
        // closes the popup afterwards.
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_wechat:
                case R.id.ll_wechat_Friend:
                    MobShareUtils.showShare(NewInvitationActivity.this, inviteDeta.getTitle(), inviteDeta.getContent(), inviteDeta.getRedEnvelopePicture(), inviteDeta.getRedirectUrl());
                    sharePopup.dismiss();
                    break;
                case R.id.ll_wechat_Moments:
                    MobShareUtils.showShareCircle(NewInvitationActivity.this, inviteDeta.getTitle(), inviteDeta.getContent(), inviteDeta.getRedEnvelopePicture(), inviteDeta.getRedirectUrl());
                    sharePopup.dismiss();
                    break;
            }

        }

    };

    // 将分享回调结果交给友盟处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on to UMShareAPI so it can finish the share flow started from the
        // popup.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }
}
