/*
 * Groups a withdrawal result: the balance as a string, a list of ShareInfo items and one
 * ShareInfo, each set and returned as the same object. getText returns the stored list itself, so
 * changes a caller makes to it alter this instance.
 */
package cn.landanor.mobile.model.personal.cash;

import java.io.Serializable;
import java.util.List;

/**
 * 说明：提现申请的结果: 余额, 弹窗文字, 分享信息
 */
public class CashSuccess implements Serializable {
    private String balance;
    private List<ShareInfo> text;
    private ShareInfo shareInfo;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<ShareInfo> getText() {
        return text;
    }

    public void setText(List<ShareInfo> text) {
        this.text = text;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
