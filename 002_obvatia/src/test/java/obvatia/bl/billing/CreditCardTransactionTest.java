/*
 * Checks that a credit card transaction keeps its dates and times through Java serialization and
 * that makeCopy gives a separate object.
 */
package obvatia.bl.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

import org.junit.Test;

public class CreditCardTransactionTest {

	/**
	 * Builds transaction 5 with an authorized status, an amount, a leap-day creation date and a
	 * response timestamp from a fixed millisecond value; the last export timestamp is left unset.
	 */
	private static CreditCardTransaction transaction() {
		CreditCardTransaction transaction = new CreditCardTransaction(5);
		transaction.setStatus(CreditCardTransaction.STATUS_AUTHORIZED);
		transaction.setAmount(99.95);
		transaction.setCreationDate(Date.valueOf("2024-02-29"));
		transaction.setRespDateTime(new Timestamp(1_700_000_123_456L));
		return transaction;
	}

	@Test
	public void serializationKeepsTheDatesAndTimes() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(transaction());
		}
		CreditCardTransaction read;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			read = (CreditCardTransaction) in.readObject();
		}
		// After the round trip, the unset last export timestamp must come back null rather than as
		// a default value, and the response timestamp must equal the original to the millisecond.
		assertEquals(5, read.getID());
		assertEquals(CreditCardTransaction.STATUS_AUTHORIZED, read.getStatus());
		assertEquals(Date.valueOf("2024-02-29"), read.getCreationDate());
		assertEquals(new Timestamp(1_700_000_123_456L), read.getRespDateTime());
		assertNull(read.getLastExportTimestamp());
	}

	@Test
	public void copyIsEqualAndSeparate() {
		CreditCardTransaction transaction = transaction();
		CreditCardTransaction copy = (CreditCardTransaction) transaction.makeCopy();
		assertNotSame(transaction, copy);
		assertEquals(transaction.toString(), copy.toString());
		assertEquals(transaction.getCreationDate(), copy.getCreationDate());
		// Setting the amount and creation date on the copy must leave the original unchanged; the
		// zero delta below demands the exact amount.
		copy.setAmount(1.0);
		copy.setCreationDate(Date.valueOf("2025-01-01"));
		assertEquals(99.95, transaction.getAmount(), 0.0);
		assertEquals(Date.valueOf("2024-02-29"), transaction.getCreationDate());
	}
}
