/*
 * Splits the red envelopes into two RedBagItemModel lists, one invalid and one valid and unused.
 * Either list stays null until its setter runs, so a caller must check for null before iterating
 * it.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;
import java.util.List;

/**
 * 说明：红包实体
 */

public class RedBagModel implements Serializable {
    private List<RedBagItemModel> invalid;  // 失效红包
    private List<RedBagItemModel> valid;    // 未使用的有效红包

    public List<RedBagItemModel> getInvalid() {
        return invalid;
    }

    public List<RedBagItemModel> getValid() {
        return valid;
    }

    public void setInvalid(List<RedBagItemModel> invalid) {
        this.invalid = invalid;
    }

    public void setValid(List<RedBagItemModel> valid) {
        this.valid = valid;
    }
}
