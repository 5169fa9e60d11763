// Stand-in for Umeng share's mini-program media (com.umeng.socialize.media.UMMin).
package com.umeng.socialize.media;

public class UMMin extends UMWeb {
    public String userName;
    public String path;

    public UMMin(String url) {
        super(url);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
