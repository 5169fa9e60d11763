// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served with this API.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows or clears the "no more data" look. */
    void setNoMoreData(boolean noMoreData);
}
