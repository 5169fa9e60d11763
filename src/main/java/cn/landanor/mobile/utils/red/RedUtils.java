/*
 * Runs a two-step popup red-envelope flow over the home screen. getPopupRedReward fetches the
 * reward from the system API and, when the status is 200 and the payload is non-empty, shows the
 * closed envelope through setSettin. Tapping its open button calls activationPopupRedReward, and a
 * successful activation shows the opened envelope through setSettinOpen. A failed status, a
 * network error, closing the unopened envelope or closing the opened one each set
 * Constants.Countdown to true and, when the context is a TotalPageFrameActivity with a home
 * fragment, call its setStart. Both dialogs live in static fields, so a call made while its dialog
 * is still showing is ignored.
 */
package cn.landanor.mobile.utils.red;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.model.home.PopupRedReward;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import app.base.widget.dialog.OpenRedRewardDialog;
import app.dialog.RedRewardDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RedUtils {
    /**
     * Closed-envelope dialog, kept static so setSettin can see whether one is already on screen
     * and return instead of showing a second.
     */
    private static RedRewardDialog popupRedRewardDialog;
    /**
     * Opened-envelope dialog, kept static for the same is-showing check in setSettinOpen.
     */
    private static OpenRedRewardDialog popupRedRewardOpenDialog;

    /**
     * 激活弹窗红包
     */
    public static void activationPopupRedReward(Context mContext, PopupRedReward popupRedReward) {
        //总页面激活弹窗红包
        Map<String, Object> map = new HashMap<>();
        // The reward id from the earlier fetch is the only field sent for activation.
        map.put("redEnvelopesId", popupRedReward.getId());
        // The request runs on the IO scheduler and results come back on the main thread, so the
        // callbacks below can show toasts and dialogs directly.
        BaseApplication.getInstance().getAppComponent().getSystemApiService().activationPopupRedReward(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // JsonUtils reads the status from the raw response; 200 means the
                        // activation succeeded.
                        int statu = JsonUtils.getInstance(mContext).getStatu(s);
                        if (statu == 200) {
                            // On success the opened dialog takes over, and its dismiss listener
                            // restarts the countdown, so it is not restarted here.
                            setSettinOpen(mContext,popupRedReward);
                        } else {
                            // For any other status the server's result message is shown, and the
                            // countdown is resumed so the home screen does not stay paused.
                            String result = JsonUtils.getInstance(mContext).getResultEntity(s);
                            IToast.show(mContext, result);
                            Constants.Countdown = true;
                            if (mContext instanceof TotalPageFrameActivity && ((TotalPageFrameActivity) mContext).homeFragment != null) {
                                ((TotalPageFrameActivity) mContext).homeFragment.setStart();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The network error is reported to analytics and its message shown, then
                        // the same countdown restart as a failed status follows.
                        MobclickAgent.reportError(mContext, e);
                        IToast.show(mContext, e.getMessage());
                        Constants.Countdown = true;
                        if (mContext instanceof TotalPageFrameActivity && ((TotalPageFrameActivity) mContext).homeFragment != null) {
                            ((TotalPageFrameActivity) mContext).homeFragment.setStart();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取弹窗红包信息
     */
    public static void getPopupRedReward(Context mContext) {
        //总页面获取弹窗红包信息
        BaseApplication.getInstance().getAppComponent().getSystemApiService().getPopupRedReward().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Payload and status both come from the same raw response; the popup is
                        // shown only when both checks pass. For example, status 200 with an empty
                        // payload takes the else branch and restarts the countdown.
                        String analysis = JsonUtils.getInstance(mContext).getAnalysis(s);
                        int statu = JsonUtils.getInstance(mContext).getStatu(s);
                        if (!analysis.isEmpty() && statu == 200) {
                            // Gson maps the decoded payload onto PopupRedReward.
                            PopupRedReward popupRedReward = new Gson().fromJson(analysis, PopupRedReward.class);
                            if (popupRedReward != null) {
                                setSettin(mContext,popupRedReward);
                            }
                        } else {
                            Constants.Countdown = true;
                            if (mContext instanceof TotalPageFrameActivity && ((TotalPageFrameActivity) mContext).homeFragment != null) {
                                ((TotalPageFrameActivity) mContext).homeFragment.setStart();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        MobclickAgent.reportError(mContext, e);
                        IToast.show(mContext, e.getMessage());
                        Constants.Countdown = true;
                        if (mContext instanceof TotalPageFrameActivity && ((TotalPageFrameActivity) mContext).homeFragment != null) {
                            ((TotalPageFrameActivity) mContext).homeFragment.setStart();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 设置弹窗红包
     */
    public static void setSettin(Context mContext,final PopupRedReward popupRedReward) {
        // If a closed envelope is already showing, the call returns, so repeated fetches do not
        // stack dialogs.
        if (popupRedRewardDialog != null && popupRedRewardDialog.isShowing()) {
            return;
        }
        //获取成功，显示弹出框
        popupRedRewardDialog = new RedRewardDialog(mContext, R.style.dialog_style);
        // The context is cast to Activity for the destroyed check, so callers must pass an
        // Activity; on a destroyed activity nothing is shown.
        if (popupRedRewardDialog != null && !MiscellaneousUtils.isDestroy((Activity) mContext)) {
            popupRedRewardDialog.show();
            // The index image loads asynchronously after the dialog appears. The open button is
            // made visible only once the image or the error placeholder arrives, so it cannot be
            // tapped before the background is set.
            Glide.with(mContext).load(popupRedReward.getIndexImageUrl()).error(R.mipmap.img_nopicture2).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    popupRedRewardDialog.backgroundImage.setImageDrawable(resource);
                    popupRedRewardDialog.openImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    popupRedRewardDialog.backgroundImage.setImageDrawable(errorDrawable);
                    popupRedRewardDialog.openImage.setVisibility(View.VISIBLE);
                }
            });
            // A one-element array lets the anonymous listeners share a mutable flag. It records
            // whether the open button was tapped, so closing after opening leaves the countdown to
            // the activation result.
            final boolean[] opened = {false};
            //监听打开按钮
            popupRedRewardDialog.setOpenListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    opened[0] = true;
                    // Activation is sent with the same reward object that was used to build this
                    // dialog.
                    activationPopupRedReward(mContext,popupRedReward);
                }
            });
            //监听关闭
            popupRedRewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Only a close without opening restarts the countdown here.
                    if (!opened[0]) {
                        Constants.Countdown = true;
                        if (mContext instanceof TotalPageFrameActivity && ((TotalPageFrameActivity) mContext).homeFragment != null) {
                            ((TotalPageFrameActivity) mContext).homeFragment.setStart();
                        }
                    }
                }
            });
        }

    }

    /**
     * 设置已打开的弹窗红包
     */
    public static void setSettinOpen(Context mContext,final PopupRedReward popupRedReward) {
        // Same is-showing guard as setSettin, applied to the opened dialog.
        if (popupRedRewardOpenDialog != null && popupRedRewardOpenDialog.isShowing()) {
            return;
        }
        //获取成功，显示弹出框
        popupRedRewardOpenDialog = new OpenRedRewardDialog(mContext, R.style.dialog_style);
        if (popupRedRewardOpenDialog != null && !MiscellaneousUtils.isDestroy((Activity) mContext)) {
            popupRedRewardOpenDialog.show();
            //设置背景图片
            Glide.with(mContext).load(popupRedReward.getImageUrl()).error(R.mipmap.img_nopicture2).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@androidx.annotation.NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    popupRedRewardOpenDialog.backgroundImage.setImageDrawable(resource);
                    popupRedRewardOpenDialog.openImage.setVisibility(View.VISIBLE);
                }
            });
            //设置定制信息
            popupRedRewardOpenDialog.moneyText.setText(popupRedReward.getMoney());
            // The text fields are filled right after show, from the reward's money, message,
            // timestamp and button text.
            popupRedRewardOpenDialog.messageText.setText(popupRedReward.getMessage());
            popupRedRewardOpenDialog.timeText.setText(popupRedReward.getTimestamp());
            popupRedRewardOpenDialog.buttonText.setText(popupRedReward.getButtonText());
            //监听关闭
            popupRedRewardOpenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialog.dismiss();
                    // Any close of the opened envelope ends the flow and resumes the countdown on
                    // the home fragment.
                    Constants.Countdown = true;
                    if (mContext instanceof TotalPageFrameActivity && ((TotalPageFrameActivity) mContext).homeFragment != null) {
                        ((TotalPageFrameActivity) mContext).homeFragment.setStart();
                    }
                }
            });
        }
    }
}
