// Stand-in for banner 1.4.10 (com.youth.banner), not served with this API.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: index of the tapped picture in the list given to setImages. */
    void OnBannerClick(int position);
}
