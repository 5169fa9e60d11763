/*
 * Serializable popup payload whose public fields Gson fills from the annotated JSON keys. Only
 * bizSceneId sits behind a getter and setter, and isShowDialog turns the isOnly text flag into a
 * boolean.
 */
package cn.landanor.mobile.model.home;

import cn.landanor.mobile.model.personal.RedBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PopupData implements Serializable {


    //弹框区分    isOnly == 1的时候弹框
    @SerializedName("isOnly")
    public String isOnly = "0";
    //商品标题
    @SerializedName("itemTitle")
    public String itemTitle;
    //商品IID
    @SerializedName("itemId")
    public String itemId;
    //商品类型
    @SerializedName("itemType")
    public String itemType;
    @SerializedName("redPopUpUrl")
    public String redPopUpUrl;
    //	任务描述
    @SerializedName("taskTip")
    public String taskTip;
    @SerializedName("redPopupBannerImgUrl")
    public String redPopupBannerImgUrl;
    /**
     * The JSON key is min_id while the Java name is minID, so the annotation carries the mapping
     * and renaming the key string breaks it.
     */
    @SerializedName("min_id")
    public String minID;

    @SerializedName("data")
    public List<ClassifyItemList> data;

    private String bizSceneId;

    @SerializedName("red")
    public RedBean red;


    public String showOrderBtn;

    public String showCollectBtn;


    public String getBizSceneId() {
        return bizSceneId;
    }

    /**
     * Comparing from the constant side means a null isOnly gives false rather than throwing, and
     * the default "0" also gives false; only the exact text "1" gives true.
     */
    public boolean isShowDialog() {
        return "1".equals(isOnly);
    }

    public void setBizSceneId(String bizSceneId) {
        this.bizSceneId = bizSceneId;
    }

}
