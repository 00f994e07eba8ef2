/*
 * Offers date helpers built on java.util.Date: offsets from now in days, months, years, hours and
 * minutes, offsets applied to a given Date, parsers that take text, and formatters that return
 * text in several layouts. Each method puts its arguments in an Object array followed by a fixed
 * integer, passes the array to JniLib1552634389, and either casts the returned object or returns a
 * primitive long directly. Int offsets are autoboxed to Integer on the way in. Apart from the two
 * static fields, the class keeps no state.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1552634389;

import java.util.Date;

public class DateUtil {
	/**
	 * Evaluates to the simple name of this class, DateUtil.
	 */
	private static final String TAG = DateUtil.class.getSimpleName();
	/**
	 * Works out as 24 × 60 × 60 × 1000 = 86,400,000 ms. The L suffixes make the arithmetic long
	 * from the first factor. The field is public and not final, so any caller can reassign it.
	 */
	public static long ONE_DAY_MILLIS = 24L * 60L * 60L * 1000L;

	public static Date getDateBeforeDays(int days) {
		// A null result passes through the cast unchanged, and an object of another type throws
		// ClassCastException. The same holds for every Date or String method below.
		return (Date) JniLib1552634389.cL(new Object[]{days, 593});
	}

	public static Date getDateAfterDays(int days) {
		return (Date) JniLib1552634389.cL(new Object[]{days, 594});
	}

	public static Date getDateByMonthOffset(int months) {
		return (Date) JniLib1552634389.cL(new Object[]{months, 595});
	}

	public static Date getDateByYearOffset(int years) {
		return (Date) JniLib1552634389.cL(new Object[]{years, 596});

	}

	public static String toDisplayDate(String text) {
		return (String) JniLib1552634389.cL(new Object[]{text, 597});
	}

	public static String toShortDate(String text) {
		return (String) JniLib1552634389.cL(new Object[]{text, 598});
	}

	/**
	 * Private, so it is callable only from inside DateUtil, as is parseDate further down.
	 */
	private static Date parseShortDate(String text) {
		return (Date) JniLib1552634389.cL(new Object[]{text, 599});
	}

	public static Date parseDateTime(String text) {
		return (Date) JniLib1552634389.cL(new Object[]{text, 600});
	}

	// ---------- 静态工具方法 ----------

	public static Date parseDateOnly(String text) {
		return (Date) JniLib1552634389.cL(new Object[]{text, 601});
	}

	public static Date parseDateFromText(String text) {
		return (Date) JniLib1552634389.cL(new Object[]{text, 602});
	}

	/**
	 * 计算两个日期之间相差的天数。
	 */
	public static long daysBetween(Date date1, Date date2) {
		// Returns a primitive long, so callers get a number rather than a possible null. The two
		// dates go into the array in the order given.
		return JniLib1552634389.cJ(new Object[]{date1, date2, 603});
	}

	/**
	 * 格式化日期为短格式字符串
	 */
	public static String formatDateShort(Date date) {
		return (String) JniLib1552634389.cL(new Object[]{date, 604});
	}

	/**
	 * The Date comes first and the int count second in the array. The addMonths, addWeeks,
	 * addHours, addMinutes and addSeconds methods follow the same layout.
	 */
	public static Date addDays(Date date, int days) {
		return (Date) JniLib1552634389.cL(new Object[]{date, days, 605});
	}

	public static long parseMillis(String text) {
		return JniLib1552634389.cJ(new Object[]{text, 606});
	}

	public static String formatYearMonth(Date date) {
		return (String) JniLib1552634389.cL(new Object[]{date, 607});
	}

	public static Date addMonths(Date date, int months) {
		return (Date) JniLib1552634389.cL(new Object[]{date, months, 608});
	}

	public static Date getToday() {
		// Takes no arguments, so the array carries only the fixed integer. The same is true of
		// each no-argument getter that follows.
		return (Date) JniLib1552634389.cL(new Object[]{609});
	}

	public static String getCurrentTime() {
		return (String) JniLib1552634389.cL(new Object[]{610});
	}

	public static String getTodayString() {
		return (String) JniLib1552634389.cL(new Object[]{611});
	}

	public static String getTomorrowString() {
		return (String) JniLib1552634389.cL(new Object[]{612});
	}

	public static String getCurrentYear() {
		return (String) JniLib1552634389.cL(new Object[]{613});
	}

	public static String getCurrentMonth() {
		return (String) JniLib1552634389.cL(new Object[]{614});
	}

	public static String getCurrentWeekday() {
		return (String) JniLib1552634389.cL(new Object[]{615});
	}

	public static String formatTime(Date date) {
		return (String) JniLib1552634389.cL(new Object[]{date, 616});
	}

	public static Date addWeeks(Date date, int weeks) {
		return (Date) JniLib1552634389.cL(new Object[]{date, weeks, 617});
	}

	public static String formatYearMonthDay(Date date) {
		return (String) JniLib1552634389.cL(new Object[]{date, 618});
	}

	public static Date addHours(Date date, int hours) {
		return (Date) JniLib1552634389.cL(new Object[]{date, hours, 619});
	}

	public static String formatMonthDay(Date date) {
		return (String) JniLib1552634389.cL(new Object[]{date, 620});
	}

	public static Date addMinutes(Date date, int minutes) {
		return (Date) JniLib1552634389.cL(new Object[]{date, minutes, 621});
	}

	public static String formatHourMinute(Date date) {
		return (String) JniLib1552634389.cL(new Object[]{date, 622});
	}

	public static Date addSeconds(Date date, int seconds) {
		return (Date) JniLib1552634389.cL(new Object[]{date, seconds, 623});
	}

	public static String formatDate(Date date) {
		return (String) JniLib1552634389.cL(new Object[]{date, 624});
	}

	/**
	 * Java picks this overload when a pattern string is supplied, and the pattern follows the date
	 * in the array.
	 */
	public static String formatDate(Date date, String pattern) {
		return (String) JniLib1552634389.cL(new Object[]{date, pattern, 625});
	}

	public static String formatCompact(Date date) {
		return (String) JniLib1552634389.cL(new Object[]{date, 626});
	}

	public static String getCurrentDate() {
		return (String) JniLib1552634389.cL(new Object[]{627});
	}

	public static Date getDate() {
		return (Date) JniLib1552634389.cL(new Object[]{628});
	}

	public static String formatChinese(Date date) {
		return (String) JniLib1552634389.cL(new Object[]{date, 629});
	}

	public static String formatIso(Date date) {
		return (String) JniLib1552634389.cL(new Object[]{date, 630});
	}

	public static String formatSlashDate(Date date) {
		return (String) JniLib1552634389.cL(new Object[]{date, 631});
	}

	/**
	 * Returns a primitive long built from two strings, which sit in the array in the order
	 * received.
	 */
	public static long diffMillis(String paramString1, String paramString2) {
		return JniLib1552634389.cJ(new Object[]{paramString1, paramString2, 632});
	}

	public static Date parseWithPattern(String paramString1, String paramString2) {
		return (Date) JniLib1552634389.cL(new Object[]{paramString1, paramString2, 633});
	}

	private static Date parseDate(String text) {
		return (Date) JniLib1552634389.cL(new Object[]{text, 634});
	}

	/**
	 * Takes an offset in hours from now, the same shape as the day-based getDateAfterDays.
	 */
	public static Date getDateAfterHours(int hours) {
		return (Date) JniLib1552634389.cL(new Object[]{hours, 635});
	}
	
	public static Date getDateAfterMinutes(int minutes) {
		return (Date) JniLib1552634389.cL(new Object[]{minutes, 636});
	}
}
