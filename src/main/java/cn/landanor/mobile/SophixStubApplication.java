/*
 * Serves as the application entry that configures Sophix hot patching in attachBaseContext, before
 * the class given to SophixEntry, BaseApplication, takes over. BaseApplication's onCreate later
 * asks for new patches in the main process.
 */
package cn.landanor.mobile;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

import app.web.universa.message.ErrorInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SophixStubApplication extends SophixApplication {
    private final String tag = "SophixStubApplication";

    /**
     * 热修复加载完成后启动的真正 Application
     */
    @Keep
    @SophixEntry(BaseApplication.class)
    public static class RealApplicationStub {
    }

    private void initSophix() {
        String appVersion;
        try {
            // The patch lookup is keyed by the installed version name. If that lookup fails, the
            // fixed "3.6.4" is used instead.
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            appVersion = "3.6.4";
        }
        ArrayList<String> list = new ArrayList<>();
        list.add("bxsHwProduction");
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setAesKey(null)
                .setSecretMetaData(null, null, null)
                .setEnableDebug(false)
                .setTags(list)
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // Only code 12 has an effect: it posts an "ali_hot_success" event. All
                        // other codes are ignored.
                        if (code == 1) {
                        } else if (code == 12) {
                            ErrorInfo error = ErrorInfo.of("ali_hot_success");
                            EventBus.getDefault().post(error);
                        } else {
                            String message = "其它信息, " + code + "---" + info;
                        }
                    }
                }).initialize();

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed before Sophix starts so that classes in secondary dex files can be
        // loaded during patching.
        MultiDex.install(this);
        initSophix();
    }
}
