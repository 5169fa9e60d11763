/*
 * Holds the three string values of one invitation share: a dimensional barcode, a poster and a
 * share link. It has plain getters and setters with no checks, and it is Serializable so it can be
 * carried inside InviteDeta.
 */
package cn.landanor.mobile.model.personal.invitation;

import java.io.Serializable;

public class InvitationLink implements Serializable {


    private String dimensionalBarcode;

    private String invitationPoster;

    private String shareLink;


    public String getDimensionalBarcode() {
        return dimensionalBarcode;
    }

    public String getInvitationPoster() {
        return invitationPoster;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setDimensionalBarcode(String dimensionalBarcode) {
        this.dimensionalBarcode = dimensionalBarcode;
    }

    public void setInvitationPoster(String invitationPoster) {
        this.invitationPoster = invitationPoster;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }
}
