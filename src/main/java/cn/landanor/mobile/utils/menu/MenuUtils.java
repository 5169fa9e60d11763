/*
 * Requests an icon link from the system API on an IO thread and acts on the reply on the main
 * thread. The reply goes through JsonUtils.getAnalysis; a non-empty data string is mapped to
 * DialogEntity and routed by its isTaobao value, while an empty result shows the server message as
 * a toast. Stream errors are reported to analytics and shown as a toast.
 */
package cn.landanor.mobile.utils.menu;

import android.content.Context;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.red.RedUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MenuUtils {
    // 请求图标链接并按类型跳转
    public static void genIconUrl(Context mContext) {
        // The request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        BaseApplication.getInstance().getAppComponent().getSystemApiService().genIconUrl(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Passing mContext here also makes it the context used by any 205 or 302
                        // handling inside getAnalysis.
                        String resultJson = JsonUtils.getInstance(mContext).getAnalysis(s);
                        DialogEntity data;
                        if (!resultJson.isEmpty()) {
                            data = new Gson().fromJson(resultJson, DialogEntity.class);
                            if (data != null) {
                                int isTaobao = data.isTaobao;
                                // An isTaobao value of 6 opens the red reward popup instead of a
                                // link; any other value goes to JumpUtils.setJump together with
                                // the url and "1".
                                if (isTaobao == 6){
                                    RedUtils.getPopupRedReward(mContext);
                                }else {
                                    JumpUtils.setJump(mContext, data.url, isTaobao, "1");
                                }

                            }
                        } else {
                            // Reached for any reply that getAnalysis maps to an empty string; the
                            // message comes from a second parse of the same text.
                            String msg = JsonUtils.getInstance(mContext).getResultEntity(s);
                            IToast.show(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Reports to analytics first, then shows the throwable's message.
                        MobclickAgent.reportError(mContext, e);
                        IToast.show(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
