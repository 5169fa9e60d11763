/*
 * Each setter only stores its value; the fields are public as well, so a serializer reading fields
 * sees exactly what the setters stored, and unset ones stay null.
 */
package cn.landanor.mobile.bean;

/**
 * What the app hands a web page through the "getToken" bridge: the session token, the platform
 * and the app version.
 */
public class JsonBeans {
    public String token;
    public String platform;
    public String version;

    public void setToken(String token) {
        this.token = token;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
