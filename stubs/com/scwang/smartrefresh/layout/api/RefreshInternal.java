// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served with this API.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A header or footer: a view that shows the layout's state. */
public interface RefreshInternal {
    View getView();
    void onStateChanged(RefreshState state);
    /** [0] background, [1] text/accent colour. */
    void setPrimaryColors(int... colors);
}
