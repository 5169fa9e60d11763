/*
 * Key/value record with optional index, label and href, built either through the two-argument
 * constructor or by chaining the add methods, each of which sets one field and returns this same
 * instance.
 */
package cn.landanor.mobile.model.login;

public class UnicornUserInfoModel {

    public String key;
    public String value;

    public String index;
    public String label;
    /**
     * href has no add method and all fields are public, so it is set only by direct field access.
     */
    public String href;

    public UnicornUserInfoModel() {
    }

    public UnicornUserInfoModel addIndex(String index) {
        this.index = index;
        return this;
    }

    public UnicornUserInfoModel addKey(String key) {
        this.key = key;
        return this;
    }

    public UnicornUserInfoModel addLabel(String label) {
        this.label = label;
        return this;
    }

    public UnicornUserInfoModel addValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public String toString() {
        // Prints key, value, index and label but leaves out href.
        return "UnicornUserInfoModel{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                ", index='" + index + '\'' +
                ", label='" + label + '\'' +
                '}';
    }

    public UnicornUserInfoModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
