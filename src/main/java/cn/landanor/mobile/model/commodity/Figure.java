/*
 * Pairs one image string with a selection flag that starts false; setIfSelect changes the flag,
 * and nothing here limits how many instances are selected.
 */
package cn.landanor.mobile.model.commodity;

public class Figure {

    private String itemSmallImages;
    private boolean ifSelect;

    public String getItemSmallImages() {
        return itemSmallImages;
    }

    public boolean isIfSelect() {
        return ifSelect;
    }

    public void setIfSelect(boolean ifSelect) {
        this.ifSelect = ifSelect;
    }

    public void setItemSmallImages(String itemSmallImages) {
        this.itemSmallImages = itemSmallImages;
    }
}
