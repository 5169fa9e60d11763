// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served with this API.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
