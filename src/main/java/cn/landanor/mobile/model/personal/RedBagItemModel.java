/*
 * Holds one red packet item and exposes its numeric type and status through boolean helpers, so
 * screens can test a packet's kind and state without repeating the numbers. getItemType returns
 * type, which lets the multi-item adapter of the com.chad.library RecyclerView helpers choose a
 * row layout for each packet type. There are getters only, so fields keep their defaults unless
 * filled by reflection.
 */
package cn.landanor.mobile.model.personal;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One red packet of the user's list. type 0 subsidy, 1 order, 2 assist, 7 subsidy (shopping);
 * status 0 usable, 1 going on (assist), 2 used, 3 overdue. An assist packet is worth money once
 * count of total friends helped; content holds the friends shown in its ticker.
 */
public class RedBagItemModel implements MultiItemEntity, Serializable {

    /**
     * The four status codes run from 0 to 3; a value outside them, say 4, makes all four isStatus
     * checks false.
     */
    public static final int STATUS_USABLE = 0;
    public static final int STATUS_ON_GOING = 1;
    public static final int STATUS_USED = 2;
    public static final int STATUS_OVERDUE = 3;

    private String redId;
    private int type;
    private int status;
    private String typeName;
    private String money;
    private String rule;
    private String term;
    private String title;
    private int count;
    private int total;
    private List<RedBagSharingModel> content;

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Only types 2 and 1 have helpers, so a packet of type 0 or 7 answers false to both and
     * callers must handle those through getType.
     */
    public boolean isTypeAssist() {
        return type == 2;
    }

    public boolean isTypeOrder() {
        return type == 1;
    }

    public boolean isStatusUsable() {
        return status == STATUS_USABLE;
    }

    public boolean isStatusOnGoing() {
        return status == STATUS_ON_GOING;
    }

    public boolean isStatusUsed() {
        return status == STATUS_USED;
    }

    public boolean isStatusOverDue() {
        return status == STATUS_OVERDUE;
    }

    public String getRedId() {
        return redId;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getMoney() {
        return money;
    }

    public String getRule() {
        return rule;
    }

    public String getTerm() {
        return term;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public List<RedBagSharingModel> getContent() {
        return content;
    }
}
