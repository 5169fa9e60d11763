/*
 * Both fields start null; entry groups the title, text, image address and link in one object,
 * whichever shareType is sent.
 */
package cn.landanor.mobile.bean;

/**
 * A WeChat share a web page asks for (bridge handler "wxShare"): shareType is "text", "image",
 * "web" or "miniprogram", and entry holds what is shared.
 */
public class WxShareModel {
    public String shareType;
    public ShareEntry entry;

    public static class ShareEntry {
        public String shareTitle;
        public String shareText;
        public String imageUrl;
        public String shareUrl;
    }
}
