// Stand-in for Sophix hot patch (com.taobao.sophix.SophixManager). The hot-patch service is not
// rebuilt: settings are only kept, no patch is ever loaded, and a patch query reports
// NOT_AVAILABLE to the status listener.
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.List;

public class SophixManager {

    public static final int NOT_AVAILABLE = -1;

    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private String appVersion;
    private List<String> tags;
    private boolean debug;
    private PatchLoadStatusListener listener;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * The key is dropped here, and so are the secrets given to setSecretMetaData; the real
     * SophixManager uses the AES key to decrypt patches.
     */
    public SophixManager setAesKey(String aesKey) {
        return this;
    }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public SophixManager setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
    }

    public void queryAndLoadNewPatch() {
        if (listener != null) {
            listener.onLoad(0, NOT_AVAILABLE, "hot patch service not available", 0);
        }
    }
}
