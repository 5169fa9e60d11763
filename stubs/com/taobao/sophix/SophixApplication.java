// Stand-in for Sophix hot patch (com.taobao.sophix.SophixApplication). The hot-patch service is not
// rebuilt and this stand-in cannot swap in the application named by @SophixEntry: it is a plain
// Application, so the manifest names BaseApplication itself.
package com.taobao.sophix;

import android.app.Application;

public class SophixApplication extends Application {
}
