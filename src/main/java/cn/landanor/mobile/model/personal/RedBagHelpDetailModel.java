/*
 * Plain holder of a helper's name, picture link and time, all strings with no parsing, so the time
 * is shown or compared as text. It does not implement Serializable.
 */
package cn.landanor.mobile.model.personal;

/**
 * One friend who helped with an assist red packet.
 */
public class RedBagHelpDetailModel {

    private String name;
    private String image;
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
