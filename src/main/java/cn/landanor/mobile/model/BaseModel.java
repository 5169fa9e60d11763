/*
 * Holds a response's data string, integer status and message text.
 */
package cn.landanor.mobile.model;

public class BaseModel {
    public String data;
    public int status;
    public String msg;

}
