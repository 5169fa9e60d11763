// Stand-in for Alibaba Baichuan / Taobao trade and login (com.alibaba.alibctriver.AlibcNavigateCenter). The
// trade service is not rebuilt, so no page it would open ever asks the registered handler; the
// handler is only kept.
package com.alibaba.alibctriver;

import android.content.Context;

public class AlibcNavigateCenter {

    public interface IUrlNavigate {
        boolean openUrl(Context context, String url);
    }

    private static IUrlNavigate navigate;

    public static void registerNavigateUrl(IUrlNavigate handler) {
        navigate = handler;
    }
}
