// Stand-in for Alibaba Baichuan / Taobao trade and login (com.ali.auth.third.ui.context.CallbackContext): no
// Taobao sign-in page is ever opened, so no activity result is its own.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
