/*
 * All three fields are strings and start null; isTaobao holds its code as text, not as a number.
 */
package cn.landanor.mobile.bean;

/**
 * A mall's link (getMallUrl). deepLink opens the mall's app when set; otherwise originalLink is
 * opened the way isTaobao ("0", "1", "2" or "7") says.
 */
public class MallUrl {

    public String deepLink;
    public String originalLink;
    public String isTaobao;
}
