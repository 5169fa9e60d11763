/*
 * Read-only holder for popup or share text; with no setters and no constructor arguments, every
 * field stays null unless something fills private fields directly, such as deserialization of this
 * Serializable class.
 */
package cn.landanor.mobile.model.personal.cash;

import java.io.Serializable;

/**
 * 说明：提现成功后的一段弹窗文字(标题, 副标题), 或要分享的内容(标题, 内容, 图片, 链接)
 */
public class ShareInfo implements Serializable {
    private String title;
    private String subtitle;
    private String content;
    private String imgUrl;
    private String redirectUrl;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
