// Stand-in for the Shanyan one-key login service (com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface):
// click callback of a custom view on the sign-in page.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
