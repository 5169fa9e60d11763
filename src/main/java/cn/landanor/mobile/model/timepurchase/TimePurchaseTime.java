/*
 * One selectable time-slot entry holding a description, a time text and a selected flag.
 */
package cn.landanor.mobile.model.timepurchase;

import java.io.Serializable;

public class TimePurchaseTime implements Serializable {

    /**
     * Description : 描述
     * Select : true
     * Time : 时间
     */

    private String Description;
    /**
     * The capitalized field names are used as they stand. Select is a primitive boolean, so it
     * defaults to false instead of null when never set.
     */
    private boolean Select;
    private String Time;

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public boolean isSelect() {
        return Select;
    }

    public void setSelect(boolean Select) {
        this.Select = Select;
    }

}
