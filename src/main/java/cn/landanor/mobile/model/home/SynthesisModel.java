/*
 * Holds a name, a sort string and a selection flag, all set by the constructor and changeable
 * afterwards through public fields.
 */
package cn.landanor.mobile.model.home;

public class SynthesisModel {

    public String name;
    public String sort;
    public boolean isSelected;


    public SynthesisModel(String name, String sort, boolean isSelected) {
        this.name = name;
        this.sort = sort;
        this.isSelected = isSelected;
    }
}
