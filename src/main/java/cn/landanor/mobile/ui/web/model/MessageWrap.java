/*
 * Immutable holder for one message string, created only through getInstance.
 */
package cn.landanor.mobile.ui.web.model;

public class MessageWrap {
    public final String message;

    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message);
    }

    private MessageWrap(String message) {
        this.message = message;
    }
}
