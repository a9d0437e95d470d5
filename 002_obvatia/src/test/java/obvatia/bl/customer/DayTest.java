/*
 * Checks how days sort and are found in a list, how the previous and next delivery day are found
 * around the week, and how one code is kept per language.
 */
package obvatia.bl.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import obvatia.bl.DescriptionObject;

import org.junit.Test;

public class DayTest {

	/** A day as the server gives them: its ID is its ABS day number. */
	private static Day day(int number) {
		Day day = new Day(number);
		day.setDayNumber((byte) number);
		return day;
	}

	private static ArrayList days(int... numbers) {
		ArrayList days = new ArrayList();
		for (int number : numbers) {
			days.add(day(number));
		}
		return days;
	}

	private static DescriptionObject text(Language language, String text) {
		DescriptionObject code = new DescriptionObject();
		code.setLanguage(language);
		code.setDescription(text);
		return code;
	}

	@Test
	public void orderAndLookup() {
		ArrayList week = days(Day.SUNDAY, Day.WEDNESDAY, Day.MONDAY);
		Collections.sort(week);
		// The expected list holds newly built days, so this relies on Day equality rather than
		// identity; Sunday sorts after Wednesday, so the order runs from Monday to Sunday.
		assertEquals(Arrays.asList(day(Day.MONDAY), day(Day.WEDNESDAY), day(Day.SUNDAY)), week);
		assertEquals(0, day(Day.FRIDAY).compareTo(day(Day.FRIDAY)));
		// Comparing with null, or with an object that is not a Day, gives -1 rather than throwing.
		assertEquals(-1, day(Day.FRIDAY).compareTo(null));
		assertEquals(-1, day(Day.FRIDAY).compareTo("FR"));

		assertTrue(Day.containsDay(week, Day.WEDNESDAY));
		assertFalse(Day.containsDay(week, Day.TUESDAY));
	}

	@Test
	public void previousAndNextDeliveryDay() {
		ArrayList mondayAndFriday = days(Day.MONDAY, Day.FRIDAY);
		// With delivery on Monday and Friday, Wednesday looks back to Monday and forward to
		// Friday.
		assertEquals(Day.MONDAY, Day.getPreviousDeliveryDay(Day.WEDNESDAY, mondayAndFriday));
		assertEquals(Day.FRIDAY, Day.getNextDeliveryDay(Day.WEDNESDAY, mondayAndFriday));
		// around the end of the week
		assertEquals(Day.FRIDAY, Day.getPreviousDeliveryDay(Day.SUNDAY, mondayAndFriday));
		assertEquals(Day.MONDAY, Day.getNextDeliveryDay(Day.SATURDAY, mondayAndFriday));
		// The search wraps around the week: from Monday back to Sunday, and from Sunday forward to
		// Tuesday, even though the list gives Saturday first.
		assertEquals(Day.SUNDAY, Day.getPreviousDeliveryDay(Day.MONDAY, days(Day.WEDNESDAY, Day.SUNDAY)));
		assertEquals(Day.TUESDAY, Day.getNextDeliveryDay(Day.SUNDAY, days(Day.SATURDAY, Day.TUESDAY)));
		// a delivery day is its own previous and next one, first in the list or not
		assertEquals(Day.FRIDAY, Day.getPreviousDeliveryDay(Day.FRIDAY, mondayAndFriday));
		assertEquals(Day.MONDAY, Day.getNextDeliveryDay(Day.MONDAY, mondayAndFriday));
		// no delivery days
		assertEquals(-1, Day.getPreviousDeliveryDay(Day.MONDAY, new ArrayList()));
		assertEquals(-1, Day.getNextDeliveryDay(Day.MONDAY, null));
	}

	@Test
	public void codePerLanguage() {
		Language english = new Language(1);
		Language dutch = new Language(2);
		Language french = new Language(3);
		Day monday = day(Day.MONDAY);
		DescriptionObject mo = text(english, "MO");
		DescriptionObject ma = text(dutch, "MA");
		monday.addCode(mo);
		monday.addCode(ma);

		// getCode returns the very object added for that language and null for a language without
		// a code; getForeignCodes gives the codes of the other languages, here only the English
		// one.
		assertSame(ma, monday.getCode(dutch));
		assertEquals("MO", monday.getCode(english).getDescription());
		assertNull(monday.getCode(french));
		assertEquals(Arrays.asList(mo), monday.getForeignCodes(dutch));

		monday.removeCode(ma);
		assertNull(monday.getCode(dutch));
		monday.removeAllCodes();
		assertNull(monday.getCode(english));
	}
}
