package obvatia.dto.customer;

import static org.junit.Assert.assertEquals;

import java.sql.Date;
import java.util.Arrays;

import obvatia.bl.customer.Day;
import obvatia.bl.customer.DeliveryScheme;

import org.junit.Before;
import org.junit.Test;

public class DeliverySchemeProceduresUtilTest {

	@Before
	public void clearCache() {
		// each test starts with an empty cache
		DeliverySchemeProceduresUtil.DELIVERY_WEEKS_FOR_YEAR_LOCALE = null;
	}

	/**
	 * Frequency and offset are both counted in weeks.
	 */
	private static DeliveryScheme scheme(int frequency, int offset) {
		DeliveryScheme scheme = new DeliveryScheme();
		scheme.setFrequency(frequency);
		scheme.setOffsetWeek(offset);
		return scheme;
	}

	/**
	 * The arguments are reference week, reference year, delivery day, scheme and start date. The
	 * result is given as yyyy-mm-dd.
	 */
	private static String firstVisit(int referenceWeek, int referenceYear, int day, DeliveryScheme scheme, String start) {
		return String.valueOf(DeliverySchemeProceduresUtil.getFirstVisitedDate(referenceWeek, referenceYear,
				Integer.valueOf(day), scheme, Date.valueOf(start)));
	}

	@Test
	public void firstVisitDateWithinAYear() {
		// every 2 weeks from week 1 of 2024: weeks 1, 3, ..., 51
		DeliveryScheme everyOtherWeek = scheme(2, 0);
		assertEquals("Wednesday of week 11: Friday of the same week", "2024-03-15",
				firstVisit(1, 2024, Day.FRIDAY, everyOtherWeek, "2024-03-13"));
		// The Friday of week 11 is before the start date, so the next delivery week, 13, is used.
		assertEquals("Saturday of week 11: Friday of week 13", "2024-03-29",
				firstVisit(1, 2024, Day.FRIDAY, everyOtherWeek, "2024-03-16"));
		// every 4 weeks with reference week 10: weeks 2, 6, 10, ... of 2024
		assertEquals("2024-01-08", firstVisit(10, 2024, Day.MONDAY, scheme(4, 0), "2024-01-01"));
	}

	@Test
	public void firstVisitDateAcrossAYearEnd() {
		DeliveryScheme everyOtherWeek = scheme(2, 0);
		// Saturday of week 52, the last week of 2024: Monday of ISO week 1 of 2025
		assertEquals("2024-12-30", firstVisit(1, 2024, Day.MONDAY, everyOtherWeek, "2024-12-28"));
		// Saturday of week 51: no delivery week left in 2024
		assertEquals("2025-01-03", firstVisit(1, 2024, Day.FRIDAY, everyOtherWeek, "2024-12-21"));
	}

	@Test
	public void deliveryWeeksForYear() {
		// 2020 has 53 ISO weeks, so week 53 is a delivery week, and 2021 continues four weeks
		// later at week 4.
		assertEquals(Arrays.asList(1, 5, 9, 13, 17, 21, 25, 29, 33, 37, 41, 45, 49, 53),
				DeliverySchemeProceduresUtil.getDeliveryWeeksForYear(1, 2020, 2020, 4, 0));
		assertEquals(Arrays.asList(4, 8, 12, 16, 20, 24, 28, 32, 36, 40, 44, 48, 52),
				DeliverySchemeProceduresUtil.getDeliveryWeeksForYear(1, 2020, 2021, 4, 0));
		// Reference week 10 leaves remainder 2 modulo 4, so the weeks before it (6 and 2) are
		// included.
		assertEquals("weeks before the first one of the reference year come first",
				Arrays.asList(2, 6, 10, 14, 18, 22, 26, 30, 34, 38, 42, 46, 50),
				DeliverySchemeProceduresUtil.getDeliveryWeeksForYear(10, 2024, 2024, 4, 0));
		// 2024 has 52 weeks, so the list ends at 49.
		assertEquals("another reference week, the same frequency and offset",
				Arrays.asList(1, 5, 9, 13, 17, 21, 25, 29, 33, 37, 41, 45, 49),
				DeliverySchemeProceduresUtil.getDeliveryWeeksForYear(1, 2024, 2024, 4, 0));
	}

	@Test
	public void firstDeliveryWeekBeforeAndAfterTheReferenceYear() {
		// every 4 weeks from week 1 of 2020, which has 53 weeks: ..., 49, 53, then week 4 of 2021
		assertEquals(4, DeliverySchemeProceduresUtil.getFirstDeliveryWeekForYear(1, 2020, 2021, 4, 0));
		// every 4 weeks from week 1 of 2021: weeks 50, 46, ..., 2 of 2020
		assertEquals(2, DeliverySchemeProceduresUtil.getFirstDeliveryWeekForYear(1, 2021, 2020, 4, 0));
		// from week 3 of 2021: weeks 52, ..., 4 of 2020 (a remainder of 0 gives the frequency)
		assertEquals(4, DeliverySchemeProceduresUtil.getFirstDeliveryWeekForYear(1, 2021, 2020, 4, 2));
		// in the reference year: the reference week moved by the offset
		assertEquals(3, DeliverySchemeProceduresUtil.getFirstDeliveryWeekForYear(1, 2024, 2024, 4, 2));
	}
}
