/*
 * Carries the four share fields as strings with plain getters and setters. Nothing checks that
 * redirectUrl is a well-formed link or that any field is non-null, so a share built from an
 * incomplete reply carries the nulls through. It does not implement Serializable.
 */
package cn.landanor.mobile.model.personal;

/**
 * Share data of an assist red packet (title, content, picture and the link friends open).
 */
public class RedBagHelpModel {

    private String title;
    private String content;
    private String redEnvelopePicture;
    private String redirectUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRedEnvelopePicture() {
        return redEnvelopePicture;
    }

    public void setRedEnvelopePicture(String redEnvelopePicture) {
        this.redEnvelopePicture = redEnvelopePicture;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
