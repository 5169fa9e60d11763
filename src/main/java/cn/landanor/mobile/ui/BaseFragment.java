/*
 * Base for the app's fragments. onCreate resolves a context, fetches the application-wide
 * component and lets the subclass inject from it. It then loads the cached user information and
 * sets up an authorization helper whose callbacks write the outcome back to the session. The IView
 * callbacks map to toasts, a loading dialog and JsonUtils handlers for special response statuses.
 * showProgressDialog and cancelProgressDialog are used as a pair through the shared loadDialog
 * field.
 */
package cn.landanor.mobile.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import app.dialog.LoadDialog;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment implements IView {

    /**
     * Resolved in onCreate from the fragment's context, then the activity, then the application
     * instance; stays null if none of these exists.
     */
    public Context mContext;
    /**
     * Replaced with a new dialog on every showProgressDialog call, so cancelProgressDialog only
     * reaches the latest one.
     */
    public LoadDialog loadDialog;
    public AppComponent appComponent;

    public UserInformation userInformation;
    /**
     * Created only when both a context and a component were obtained; null otherwise.
     */
    public Authorization authorization;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置context
        if (getContext() != null) {
            mContext = getContext();
        } else if (getActivity() != null) {
            mContext = getActivity();
        } else if (BaseApplication.getInstance() != null) {
            mContext = BaseApplication.getInstance();
        } else {
            // Returning here skips setupActivityComponent and leaves appComponent, userInformation
            // and authorization null, so subclasses have to handle these being unset.
            return;
        }
        appComponent = BaseApplication.from(mContext).getAppComponent();
        // Subclasses inject here, before userInformation and authorization are assigned, so
        // neither is available inside setupActivityComponent.
        setupActivityComponent(appComponent);

        userInformation = MerchantSession.getInstance(getContext()).getInfo();

        // 初始化授权类
        if (mContext != null && appComponent != null) {
            authorization = new Authorization(mContext, appComponent);
            // Success stores status 2 and failure stores 0 on the user info, saves it to the
            // session, then re-reads it so the field matches the session's copy.
            authorization.setTBAccredit(new Authorization.TBAccredit() {
                @Override
                public void onAliAuthSuc() {
                    if (userInformation != null) {
                        userInformation.setUserTaobaoAuthorization(2);
                        MerchantSession.getInstance(mContext).setUserInfo(userInformation);
                        userInformation = MerchantSession.getInstance(mContext).getInfo();
                    } else {
                        // With no cached info, the session's current info object is changed in
                        // place and then saved back.
                        MerchantSession.getInstance(mContext).getInfo().setUserTaobaoAuthorization(2);
                        userInformation = MerchantSession.getInstance(mContext).getInfo();
                        MerchantSession.getInstance(mContext).setUserInfo(userInformation);
                    }
                }

                @Override
                public void onAliAuthFaith() {
                    if (userInformation != null) {
                        userInformation.setUserTaobaoAuthorization(0);
                        MerchantSession.getInstance(mContext).setUserInfo(userInformation);
                        userInformation = MerchantSession.getInstance(mContext).getInfo();
                    } else {
                        MerchantSession.getInstance(mContext).getInfo().setUserTaobaoAuthorization(0);
                        userInformation = MerchantSession.getInstance(mContext).getInfo();
                        MerchantSession.getInstance(mContext).setUserInfo(userInformation);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 提供给fragment的全局Component
     */
    public abstract void setupActivityComponent(AppComponent appComponent);

    public void showProgressDialog() {
        // Skips the dialog while the host activity is finishing.
        if (!getActivity().isFinishing()) {
            loadDialog = new LoadDialog(getActivity(), R.style.dialog_style);
            if (!MiscellaneousUtils.isDestroy((Activity) mContext)) {
                // Shows the dialog only if it is not already on screen.
                if (loadDialog != null && !loadDialog.isShowing()) {
                    loadDialog.show();
                }
            }
        }
    }

    @Override
    public void showToast(String content) {
        IToast.show(getContext(), content);
    }

    @Override
    public void showTbStatus(String error) {

    }

    @Override
    public void showStatus205(String error) {
        JsonUtils.getInstance(getContext()).showStatus206(getContext(), error);
    }

    @Override
    public void showStatus206(String error) {
        JsonUtils.getInstance(mContext).showStatus206(mContext, error);
    }

    @Override
    public void showStatus302() {
        JsonUtils.getInstance(getContext()).showStatus302(getContext());
    }

    @Override
    public void showNetSet() {

    }

    /**
     * Does nothing if no dialog was created or it is already hidden.
     */
    public void cancelProgressDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }
}
