/*
 * Creates or reuses a local calendar in the system calendar provider and writes events into it,
 * each with a single three-minute alert reminder. Both addCalendarEvent overloads first get a
 * calendar id from checkAndAddCalendarAccount, which looks for a calendar whose name column equals
 * CALENDARS_NAME and inserts one as a sync adapter when none is found. Before inserting, they ask
 * updateCalendarEvent for an event with the same account name and exact start time, and on a hit
 * they rewrite only its description. deleteCalendarEvent removes events by exact title. Every read
 * and write goes through the ContentResolver, so the calendar read and write permissions must be
 * held.
 */
package cn.landanor.mobile.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarReminderUtils {

	/**
	 * Name written into a new calendar and the only value checkCalendarAccount matches on;
	 * changing it means an existing calendar under the old name is no longer found and a second
	 * one is created.
	 */
	private static String CALENDARS_NAME = "示例日历";
	/**
	 * Used as account name, owner account and sync-adapter query parameter on insert, and as the
	 * value updateCalendarEvent compares each event's ACCOUNT_NAME against.
	 */
	private static String CALENDARS_ACCOUNT_NAME = "示例日历";
	/**
	 * Account type sent both in the inserted calendar values and in the sync-adapter query
	 * parameters of the insert URI.
	 */
	private static String CALENDARS_ACCOUNT_TYPE = "LOCAL";
	private static String CALENDARS_DISPLAY_NAME = "示例日历";

	/**
	 * Raw provider URIs: the event and reminder URIs are used for inserts, queries and deletes,
	 * while the description update goes through CalendarContract.Events.CONTENT_URI instead.
	 */
	private static String CALENDER_URL = "content://com.android.calendar/calendars";
	private static String CALENDER_EVENT_URL = "content://com.android.calendar/events";
	private static String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";

	/**
	 * 检查是否已经添加了日历账户，如果没有添加先添加一个日历账户再查询
	 *
	 * @return 返回日历id，失败返回-1
	 */
	private static int checkAndAddCalendarAccount(Context context) {
		// A found calendar id is returned directly; otherwise a calendar is inserted and then
		// looked up again by name, so the inserted row id is used only to check that the insert
		// succeeded.
		int oldId = checkCalendarAccount(context);
		if (oldId >= 0) {
			return oldId;
		}
		else {
			long addId = addCalendarAccount(context);
			if (addId >= 0) {
				// The second lookup also matches by name, so it returns -1 if the new row cannot
				// be found that way.
				return checkCalendarAccount(context);
			}
			else {
				return -1;
			}
		}
	}

	/**
	 * 检查是否存在现有账户，存在则返回账户id，否则返回-1
	 */
	private static int checkCalendarAccount(Context context) {
		// Fetches every calendar with all columns and no selection; the filtering happens in Java
		// below.
		Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDER_URL), null, null, null, null);
		if (cursor == null) {
			if (cursor != null) {
				cursor.close();
			}
			return -1;
		}
		try {
			int count = cursor.getCount();
			if (count > 0) {
				for (int i = 0; i < count; i++) {
					cursor.moveToPosition(i);
					// Each column of each row is checked for a column literally called "name"
					// whose string value equals CALENDARS_NAME; the first matching row in cursor
					// order supplies the _ID, so with duplicate names the earliest row wins.
					for (int j = 0; j < cursor.getColumnCount(); j++) {
						String columnName = cursor.getColumnName(j);
						String columnValue = cursor.getString(j);
						if ("name".equals(columnName) && CALENDARS_NAME.equals(columnValue)) {
							return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
						}
					}
				}
			}
			return -1;
		}
		finally {
			// Runs on every path out of the try, including the return from inside the nested
			// loops.
			cursor.close();
		}
	}

	/**
	 * 添加日历账户，账户创建成功则返回账户id，否则返回-1
	 */
	private static long addCalendarAccount(Context context) {
		// The device's default zone becomes the calendar's zone, while the events added later
		// carry a fixed zone of their own.
		TimeZone timeZone = TimeZone.getDefault();
		ContentValues value = new ContentValues();
		value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);

		value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
		value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
		value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
		value.put(CalendarContract.Calendars.VISIBLE, 1);
		value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
		value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
		value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
		value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
		value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
		value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

		Uri calendarUri = Uri.parse(CALENDER_URL);
		// The caller-is-sync-adapter flag plus account name and type are needed because the
		// calendar provider accepts new calendar rows only from sync adapters.
		calendarUri = calendarUri.buildUpon()
				.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
				.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
				.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
				.build();

		Uri result = context.getContentResolver().insert(calendarUri, value);
		// parseId reads the trailing numeric segment of the returned row URI, so a result ending
		// in /calendars/7 gives 7.
		return result == null ? -1 : ContentUris.parseId(result);
	}

	/**
	 * 添加日历事件
	 */
	public static boolean addCalendarEvent(Context context, String title, String description, long reminderTime) {
		if (context == null) {
			return false;
		}
		int calId = checkAndAddCalendarAccount(context); //获取日历账户id
		if (calId < 0) { //获取账户id失败直接返回，添加日历事件失败
			return false;
		}

		// An existing event is matched only by account name and by its exact start time. If one
		// is found, only its description changes; title, times and reminders stay as
		// they were.
		int eventId = updateCalendarEvent(context, reminderTime);
		// An id of 0 would fail this check and lead to a fresh insert; updateCalendarEvent reports
		// no match as -1.
		if (eventId > 0) {
			// 更新
			ContentValues values = new ContentValues();
			values.put(CalendarContract.Events.DESCRIPTION, description);
			Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
			context.getContentResolver().update(uri, values, null, null);
			return true;
		}
		else {

			// The Calendar round trip leaves the millisecond values unchanged: start is
			// reminderTime and end is one hour later, e.g. 1,000,000,000,000 gives an end of
			// 1,000,003,600,000.
			Calendar calendar = Calendar.getInstance(); //获取日历实例
			calendar.setTimeInMillis(reminderTime);
			long start = calendar.getTime().getTime();
			calendar.setTimeInMillis(reminderTime + 1000 * 60 * 60);
			long end = calendar.getTime().getTime();
			ContentValues event = new ContentValues(); //创建填充值
			event.put(CalendarContract.Events.TITLE, title);
			event.put(CalendarContract.Events.DESCRIPTION, description);
			event.put(CalendarContract.Events.CALENDAR_ID, calId); //插入账户的id
			event.put(CalendarContract.Events.DTSTART, start);
			event.put(CalendarContract.Events.DTEND, end);
			event.put(CalendarContract.Events.HAS_ALARM, 1); //是否设置闹钟提醒 1是是 0是否
			// The event zone is fixed to Asia/Shanghai whatever the device zone is; DTSTART and
			// DTEND are absolute epoch milliseconds either way.
			event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");


			Uri newEvent = context.getContentResolver().insert(Uri.parse(CALENDER_EVENT_URL), event); //添加事件
			if (newEvent == null) { //添加日历事件失败直接返回
				return false;
			}

			//事件提醒的设定
			ContentValues values = new ContentValues();
			// The reminder row is tied to the new event by the id parsed from the inserted event
			// URI.
			values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
			//提前多长时间提醒
			values.put(CalendarContract.Reminders.MINUTES, 3);
			values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
			Uri uri = context.getContentResolver().insert(Uri.parse(CALENDER_REMINDER_URL), values);
			// True only when both the event and its reminder were inserted; if the reminder insert
			// fails, the event stays in the calendar and false is returned.
			return uri != null;
		}

	}

	/**
	 * 通过提醒时间  判断 是否已经存在本应用的提醒
	 *
	 * @param context    上下文
	 * @param reminderTime 提醒时间
	 * @return 已存在事件的id，不存在返回-1
	 */
	public static int updateCalendarEvent(Context context, long reminderTime) {
		if (context == null) {
			return -1;
		}
		// Queries all events from every calendar with all columns; matching is done row by row in
		// Java.
		Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null,
				null, null, null);
		if (cursor == null) {
			if (cursor != null) {
				cursor.close();
			}
			return -1;
		}
		try {
			int count = cursor.getCount();
			if (count > 0) {
				// Walks rows from the first until the cursor passes the last one.
				cursor.moveToFirst(); // 游标移动到第一项
				while (!cursor.isAfterLast()) {
					for (int i = 0; i < cursor.getColumnCount(); i++) {
						System.out
								.println("---------" + cursor.getColumnName(i) + "|" + cursor.getString(i));

						// An event matches when its account name equals CALENDARS_ACCOUNT_NAME and
						// its start equals reminderTime. This runs
						// once per column, and every column of every row is also printed to
						// standard output.
						if (cursor.getString(cursor.getColumnIndex(CalendarContract.Events.ACCOUNT_NAME)).equals(CALENDARS_ACCOUNT_NAME)) {
							if (cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTSTART)) == reminderTime) {
								// Start times must be equal to the millisecond; the first matching
								// row's _ID is returned.
								return cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
							}
						}
					}
					cursor.moveToNext();
				}
			}
			// Reached with an empty cursor or when no row matched.
			return -1;
		}
		finally {
			cursor.close();
		}

	}

	/**
	 * 通过毫秒计算 显示时间
	 *
	 * @param byTime 毫秒
	 * @return 时:分
	 */
	private static String getStringTime(long byTime) {
		// Uses the device's default zone, and the minute is not zero-padded, so 9 hours 5 minutes
		// renders as "9:5".
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(byTime);
		return calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE);
	}


	/**
	 * 查询在系统中创建的日历事件并删除标题相同的事件。
	 *
	 * @param context 调用该方法的上下文
	 * @param eventTitle  要删除的事件标题
	 */
	public static void deleteCalendarEvent(Context context, String eventTitle) {
		if (context == null) {
			return;
		}
		// Reads every event in every calendar; each row whose TITLE equals eventTitle exactly gets
		// its own delete call.
		Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null,
				null, null, null);
		if (eventCursor == null) {
			if (eventCursor != null) {
				eventCursor.close();
			}
			return;//查询返回空值
		}
		try {
			int count = eventCursor.getCount();
			if (count > 0) {
				eventCursor.moveToFirst(); // 游标移动到第一项
				for (int i = 0; i < count; i++) {
					String title = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
					// A null or empty eventTitle deletes nothing, though every row is still
					// walked.
					if (!TextUtils.isEmpty(eventTitle) && eventTitle.equals(title)) {
						int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events._ID));
						Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id);
						int rows = context.getContentResolver().delete(deleteUri, null, null);
						// Only a result of -1 stops the walk; a delete that removes zero rows
						// carries on to the next event.
						if (rows == -1) {
							return;
						}
					}
					eventCursor.moveToNext();
				}
			}
			return;//要删除的数据不存在
		}
		finally {
			eventCursor.close();
		}
	}

	/**
	 * 添加日历事件
	 *
	 * @param context            上下文
	 * @param title              标题
	 * @param description        描述
	 * @param beginTimeStampStr  开始时间
	 * @param endTimeStampStr    结束时间
	 * @return 结果
	 */
	public static boolean addCalendarEvent(Context context, String title, String description,
										   String beginTimeStampStr, String endTimeStampStr) {
		if (context == null) {
			return false;
		}
		// 获取日历账户id
		int calId = checkAndAddCalendarAccount(context);
		// 获取账户id失败直接返回，添加日历事件失败
		if (calId < 0) {
			return false;
		}

		// Long.valueOf throws NumberFormatException for a null or non-numeric string, and this
		// happens after the calendar may already have been created.
		int eventId = updateCalendarEvent(context, Long.valueOf(beginTimeStampStr));
		if (eventId > 0) {// 更新
			ContentValues values = new ContentValues();
			values.put(CalendarContract.Events.DESCRIPTION, description);
			Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
			context.getContentResolver().update(uri, values, null, null);
			return true;
		}
		else {
			// Both strings are epoch milliseconds; unlike the other overload, no one-hour default
			// is applied and the end comes straight from the caller.
			long start = Long.valueOf(beginTimeStampStr);
			long end = Long.valueOf(endTimeStampStr);
			ContentValues event = new ContentValues(); //创建填充值
			event.put(CalendarContract.Events.TITLE, title);
			event.put(CalendarContract.Events.DESCRIPTION, description);
			event.put(CalendarContract.Events.CALENDAR_ID, calId); //插入账户的id
			event.put(CalendarContract.Events.DTSTART, start);
			event.put(CalendarContract.Events.DTEND, end);
			event.put(CalendarContract.Events.HAS_ALARM, 1); //是否设置闹钟提醒 1是是 0是否
			event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
			Uri newEvent = context.getContentResolver().insert(Uri.parse(CALENDER_EVENT_URL), event); //添加事件
			if (newEvent == null) { //添加日历事件失败直接返回
				return false;
			}

			//事件提醒的设定
			ContentValues values = new ContentValues();
			values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
			//提前多长时间提醒
			values.put(CalendarContract.Reminders.MINUTES, 3);
			values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
			Uri uri = context.getContentResolver().insert(Uri.parse(CALENDER_REMINDER_URL), values);
			// As in the other overload, a failed reminder insert leaves the new event in place and
			// returns false.
			return uri != null;
		}

	}
}
