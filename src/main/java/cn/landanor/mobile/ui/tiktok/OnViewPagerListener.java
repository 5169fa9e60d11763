/*
 * Callbacks that ViewPagerLayoutManager calls as its pages are attached, detached and settled.
 */
package cn.landanor.mobile.ui.tiktok;

/**
 * Page events of ViewPagerLayoutManager: the first page laid out, a page leaving and a page
 * settling.
 */
public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
