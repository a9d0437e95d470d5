/*
 * Checks that a wearer keeps its dates, with their times, through Java serialization, that
 * makeCopy gives a separate wearer, and what validateEmail returns for each kind of change.
 */
package obvatia.bl.garment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

import org.junit.Test;

public class WearerTest {

	/**
	 * Two of the dates are built from millisecond values that include a time of day, so the round
	 * trip must keep more than the calendar day.
	 */
	private static Wearer wearer() {
		Wearer wearer = new Wearer(42);
		wearer.setFullName("Jane Doe");
		wearer.setDateActive(new Date(1_600_000_123_456L));
		wearer.setDateInactive(Date.valueOf("2030-06-30"));
		wearer.setGarmentsBudgetChangeDate(Date.valueOf("2024-02-29"));
		wearer.setAttachFlagStartDate(new Date(1_700_000_000_789L));
		return wearer;
	}

	@Test
	public void serializationKeepsTheDatesAndTheirTimes() throws Exception {
		Wearer wearer = wearer();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(wearer);
		}
		Wearer read;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			read = (Wearer) in.readObject();
		}
		assertEquals(42, read.getID());
		assertEquals("Jane Doe", read.getFullName());
		assertEquals(1_600_000_123_456L, read.getDateActive().getTime());
		assertEquals(wearer.getDateInactive(), read.getDateInactive());
		assertEquals(wearer.getGarmentsBudgetChangeDate(), read.getGarmentsBudgetChangeDate());
		assertEquals(1_700_000_000_789L, read.getAttachFlagStartDate().getTime());
		// The flag start date was never set and must stay null after reading.
		assertNull(read.getFlagStartDate());
	}

	@Test
	public void copyIsEqualAndSeparate() {
		Wearer wearer = wearer();
		Wearer copy = (Wearer) wearer.makeCopy();
		assertNotSame(wearer, copy);
		assertEquals(wearer.toString(), copy.toString());
		assertEquals(wearer.getDateActive(), copy.getDateActive());
		copy.setFullName("John Doe");
		copy.setDateActive(new Date(0));
		assertEquals("Jane Doe", wearer.getFullName());
		assertEquals(1_600_000_123_456L, wearer.getDateActive().getTime());
	}

	@Test
	public void validateEmailTellsWhatChanged() {
		Wearer wearer = new Wearer();
		wearer.setEmailAddress("jane@example.com");
		// With a stored address set, a null old or new address gives -1, an old address that does
		// not match the stored one gives 1, a new one equal to the stored one apart from case
		// gives 2, a malformed new one gives 3, and a valid change gives 0; in the case that gives
		// 2, the old address also differs only in case and still counts as matching.
		assertEquals(-1, wearer.validateEmail(null, "new@example.com"));
		assertEquals(-1, wearer.validateEmail("jane@example.com", null));
		assertEquals(1, wearer.validateEmail("other@example.com", "new@example.com"));
		assertEquals(2, wearer.validateEmail("JANE@example.com", "jane@EXAMPLE.com"));
		assertEquals(3, wearer.validateEmail("jane@example.com", "not-an-address"));
		assertEquals(0, wearer.validateEmail("jane@example.com", "new@example.com"));
	}
}
