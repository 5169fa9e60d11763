/*
 * Gson maps each field through its @SerializedName key, so renaming a Java field leaves the JSON
 * key unchanged; a missing id stays 0.
 */
package cn.landanor.mobile.model.personal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedbackPageBean implements Serializable{

    @SerializedName("id")
    public int id;

    @SerializedName("imgUrl")
    public String imgUrl;

    @SerializedName("qqGroup")
    public String qqGroup;

    @SerializedName("weixinGroup")
    public String weixinGroup;

    @SerializedName("content")
    public String content;
}
