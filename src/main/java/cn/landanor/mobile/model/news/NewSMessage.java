/*
 * Read-only message record: it has getters but no setters. Its private fields therefore keep their
 * defaults (null, or 0 for newsType) unless something writes them by reflection.
 */
package cn.landanor.mobile.model.news;

import java.io.Serializable;

/**
 * One message of the news tab and the income screen (mobile/msg/getMessageType).
 */
public class NewSMessage implements Serializable {
    /**
     * tableId : id sent back to mobile/msg/read
     * messageType : 1 income, 2 system, 3 activity
     * messageStatus : 1 unread
     * newsType : the jump code read by JumpOnlyUtils
     * newsTemplate : null or "0" for the fixed-icon row, else the row with iconUrl
     */
    private String tableId;
    private String messageType;
    private String messageStatus;
    /**
     * newsType is the only int field, so a missing jump code reads as 0 while every other field
     * reads as null.
     */
    private int newsType;
    private String newsTemplate;
    private String newsTitle;
    private String newsContent;
    /**
     * dateTime is passed through as text, with no parsing or time zone handling here.
     */
    private String dateTime;
    private String iconUrl;

    public String getTableId() {
        return tableId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public int getNewsType() {
        return newsType;
    }

    public String getNewsTemplate() {
        return newsTemplate;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
