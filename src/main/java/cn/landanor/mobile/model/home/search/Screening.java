/*
 * Holds two lists, platform classes and price ranges, as a plain bean. Unlike HotKey, ListData and
 * SearchPage, it does not implement Serializable.
 */
package cn.landanor.mobile.model.home.search;

import java.util.List;

public class Screening {

    /**
     * Platform and Price are not imported, so they resolve from this same package.
     */
    private List<Platform> settingPlatformClass;
    private List<Price> settingPriceRange;


    public List<Platform> getSettingPlatformClass() {
        return settingPlatformClass;
    }

    public List<Price> getSettingPriceRange() {
        return settingPriceRange;
    }

    public void setSettingPlatformClass(List<Platform> settingPlatformClass) {
        this.settingPlatformClass = settingPlatformClass;
    }

    public void setSettingPriceRange(List<Price> settingPriceRange) {
        this.settingPriceRange = settingPriceRange;
    }
}
