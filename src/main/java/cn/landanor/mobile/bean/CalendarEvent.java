/*
 * Holds the four string values of one reminder; the class has only getters and nothing in it
 * assigns the fields, so a plainly constructed instance returns null from each.
 */
package cn.landanor.mobile.bean;

/**
 * A calendar reminder the web page asks to add (bridge handler "addCalendar"); the times are the
 * timestamp strings CalendarReminderUtils.addCalendarEvent takes.
 */
public class CalendarEvent {
    private String title;
    private String titleContent;
    private String startTime;
    private String endTime;

    public String getTitle() {
        return title;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
