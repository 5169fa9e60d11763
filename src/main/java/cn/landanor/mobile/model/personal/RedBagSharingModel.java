package cn.landanor.mobile.model.personal;

/**
 * One friend in the assist ticker: name, head picture and what they did.
 */
public class RedBagSharingModel {

    private String name;
    private String image;
    private String text;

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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
