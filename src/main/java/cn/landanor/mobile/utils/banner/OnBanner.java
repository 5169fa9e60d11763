/*
 * Callback that receives the BannerItemList behind a tapped banner image.
 */
package cn.landanor.mobile.utils.banner;

import cn.landanor.mobile.model.home.BannerItemList;

public interface OnBanner {
    void OnBannerClick(BannerItemList bannerItemList);
}
