package obvatia.util;

import java.util.GregorianCalendar;

/**
 * The calendar of ABSSolute: a Gregorian calendar on the ISO week rules, whatever the
 * default locale. A week starts on Monday and week 1 is the first week with at least
 * 4 days in the new year.
 */
public class ABSCalendar extends GregorianCalendar {

	private static final long serialVersionUID = 1L;

	public ABSCalendar() {
		super();
		setFirstDayOfWeek(MONDAY);
		setMinimalDaysInFirstWeek(4);
	}

	/**
	 * Returns a calendar on the ISO week rules set to the current time.
	 */
	public static ABSCalendar getInstance() {
		return new ABSCalendar();
	}
}
