package obvatia.util;

import obvatia.bl.customer.Day;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

/**
 * Date rules of ABSSolute. Weeks follow the ISO rules of {@link ABSCalendar}; the ABS day
 * of the week runs from 1 (Monday) to 7 (Sunday), the Java one from 1 (Sunday) to 7 (Saturday).
 * The long conversions carry the transient dates and times of the business objects through
 * their custom serialization; a null is carried as {@link #NULL_LONG}.
 */
public class ABSDateUtils {

	/** The long that stands for a null date or time. */
	public static final long NULL_LONG = -999L;

	/**
	 * Date.valueOf takes midnight in the default time zone, so the millisecond values of these
	 * bounds change from one zone to another.
	 */
	private static final Date ABS_MIN_DATE = Date.valueOf("1900-01-01");

	private static final Date ABS_MAX_DATE = Date.valueOf("9999-12-31");

	/**
	 * Never instantiated; every member is static.
	 */
	private ABSDateUtils() {
	}

	/**
	 * The earliest date ABSSolute works with.
	 */
	public static Date getABSMinDate() {
		// Returns the shared instance, not a copy, and java.sql.Date is mutable, so a setTime on
		// the result changes it for every caller.
		return ABS_MIN_DATE;
	}

	/**
	 * The latest date ABSSolute works with, used as "no end".
	 */
	public static Date getABSMaxDate() {
		return ABS_MAX_DATE;
	}

	public static long fromDateToLong(Date date) {
		// A date whose getTime is exactly -999 cannot be told apart from null and comes back as
		// null.
		return date == null ? NULL_LONG : date.getTime();
	}

	public static Date fromLongToDate(long value) {
		return value == NULL_LONG ? null : new Date(value);
	}

	public static long fromTimeToLong(Time time) {
		return time == null ? NULL_LONG : time.getTime();
	}

	public static Time fromLongToTime(long value) {
		return value == NULL_LONG ? null : new Time(value);
	}

	public static long fromTimestampToLong(Timestamp timestamp) {
		return timestamp == null ? NULL_LONG : timestamp.getTime();
	}

	public static Timestamp fromLongToTimestamp(long value) {
		return value == NULL_LONG ? null : new Timestamp(value);
	}

	/**
	 * Epoch milliseconds to a local date and time in the default time zone.
	 */
	public static LocalDateTime fromLongToLocalDateTime(long value) {
		// The result depends on the JVM's default zone: 0 gives 01:00 on the epoch day in a zone
		// of UTC+1.
		return value == NULL_LONG ? null : LocalDateTime.ofInstant(Instant.ofEpochMilli(value), ZoneId.systemDefault());
	}

	/**
	 * The ABS day of the week of a date: 1 = Monday ... 7 = Sunday.
	 */
	public static int getABSDayOfWeek(java.util.Date date) {
		int javaDay = calendar(date).get(Calendar.DAY_OF_WEEK);
		// Java Sunday (1) becomes Day.SUNDAY; Monday (2) to Saturday (7) become 1 to 6.
		return javaDay == Calendar.SUNDAY ? Day.SUNDAY : javaDay - 1;
	}

	/**
	 * The Java day of the week (1 = Sunday ... 7 = Saturday) of an ABS day of the week.
	 */
	public static int fromABSToJavaDayOfWeek(int absDayOfWeek) {
		// Expects 1 to 7. For example, 1 (Monday) gives 2, and 7 (Sunday) gives 7 % 7 + 1 = 1.
		return absDayOfWeek % 7 + 1;
	}

	/**
	 * The Java day of the week that ends an ABS week.
	 */
	public static int getLastDayOfWeek() {
		int first = ABSCalendar.getInstance().getFirstDayOfWeek();
		// A Monday start (2) gives Sunday (1); only a Sunday start wraps round to Saturday (7).
		return first == Calendar.SUNDAY ? Calendar.SATURDAY : first - 1;
	}

	/**
	 * The ISO week number of a date.
	 */
	public static int getWeekNumber(java.util.Date date) {
		return calendar(date).get(Calendar.WEEK_OF_YEAR);
	}

	/**
	 * The year the ISO week of a date belongs to (e.g. 2020 for 1 January 2021).
	 */
	public static int getYearNumberOfWeek(java.util.Date date) {
		// The week year, not Calendar.YEAR, which would give the calendar year instead.
		return calendar(date).getWeekYear();
	}

	/**
	 * The month of a date, 1 = January.
	 */
	public static int getMonthNumber(java.util.Date date) {
		// Calendar.MONTH counts from 0, hence the + 1.
		return calendar(date).get(Calendar.MONTH) + 1;
	}

	/**
	 * The number of ISO weeks of a year: 52 or 53.
	 */
	public static int getWeeksInYear(int year) {
		Calendar cal = ABSCalendar.getInstance();
		// clear() drops the current time, so only the fields set below count.
		cal.clear();
		// 28 December always lies in the last week of its year
		cal.set(year, Calendar.DECEMBER, 28);
		return cal.get(Calendar.WEEK_OF_YEAR);
	}

	/**
	 * The date of a day in an ISO week.
	 * @param year the year of the week
	 * @param week the ISO week number
	 * @param dayOfWeek the Java day of the week (Calendar.SUNDAY ... Calendar.SATURDAY)
	 */
	public static Date getDateFromYearWeekDay(int year, int week, int dayOfWeek) {
		Calendar cal = ABSCalendar.getInstance();
		// clear() first, so the result is at midnight, with no time of day left over from
		// getInstance.
		cal.clear();
		cal.setWeekDate(year, week, dayOfWeek);
		return new Date(cal.getTimeInMillis());
	}

	/**
	 * Compares the days of two dates, whatever their time of day.
	 * @return less than 0, 0 or more than 0 as the first day is before, on or after the second
	 */
	public static int compareSQLDates(Date date1, Date date2) {
		// toLocalDate drops the time of day; a null for either argument throws a
		// NullPointerException here and in the date arithmetic below.
		return date1.toLocalDate().compareTo(date2.toLocalDate());
	}

	public static Date getDatePlusDays(Date date, int days) {
		return Date.valueOf(date.toLocalDate().plusDays(days));
	}

	/**
	 * Adds months; a day past the end of the new month becomes its last day.
	 */
	public static Date getDatePlusMonths(Date date, int months) {
		return Date.valueOf(date.toLocalDate().plusMonths(months));
	}

	public static Date getDateLastDayOfMonth(Date date) {
		LocalDate day = date.toLocalDate();
		return Date.valueOf(day.withDayOfMonth(day.lengthOfMonth()));
	}

	/**
	 * The last day of the calendar quarter of a date (31 March, 30 June, 30 September, 31 December).
	 */
	public static Date getDateLastDayOfQuarter(Date date) {
		LocalDate day = date.toLocalDate();
		// Quarter end month: month 5 gives (5 - 1) / 3 * 3 + 3 = 6, and month 12 gives 12.
		LocalDate quarterEnd = day.withDayOfMonth(1).withMonth((day.getMonthValue() - 1) / 3 * 3 + 3);
		return Date.valueOf(quarterEnd.withDayOfMonth(quarterEnd.lengthOfMonth()));
	}

	/**
	 * The number of days from the second date to the first one (negative when the first is earlier).
	 */
	public static int getNoDaysInBetween(Date date1, Date date2) {
		// between(a, b) counts from a to b, so date2 is passed first.
		return (int) ChronoUnit.DAYS.between(date2.toLocalDate(), date1.toLocalDate());
	}

	/**
	 * The number of weeks from the ISO week of the second date to that of the first one.
	 */
	public static int getNoWeeksInBetween(Date date1, Date date2) {
		// Both dates move back to their Monday first, so a Sunday and the next Monday count as one
		// week apart, not zero.
		return (int) ChronoUnit.WEEKS.between(weekStart(date2.toLocalDate()), weekStart(date1.toLocalDate()));
	}

	/**
	 * The number of weeks of the period from a start week to an end week, both included.
	 */
	public static int getNoWeeksInBetween(int startYear, int startWeek, int endYear, int endWeek) {
		// The + 1 counts both ends, so a start and an end in the same week give 1.
		return getNoWeeksInBetween(getDateFromYearWeekDay(endYear, endWeek, Calendar.MONDAY),
				getDateFromYearWeekDay(startYear, startWeek, Calendar.MONDAY)) + 1;
	}

	/**
	 * The timestamp of a time of day on a date.
	 */
	public static Timestamp getSQLTimestamp(Date date, Time time) {
		// Date and time are both read in the default zone.
		return Timestamp.valueOf(LocalDateTime.of(date.toLocalDate(), time.toLocalTime()));
	}

	private static Calendar calendar(java.util.Date date) {
		// Every week and weekday result takes its rules from this calendar.
		Calendar cal = ABSCalendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	private static LocalDate weekStart(LocalDate day) {
		// Monday has the value 1 and stays where it is; Sunday (7) moves back 6 days.
		return day.minusDays(day.getDayOfWeek().getValue() - 1L);
	}
}
