/*
 * Checks that a route keeps its times, dates and the date-times of its extra info through Java
 * serialization, and that makeCopy gives an equal but separate route.
 */
package obvatia.bl.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Time;
import java.time.LocalDateTime;

import obvatia.bl.billing.RouteControlExtraInfo;

import org.junit.Test;

public class RouteTest {

	/**
	 * Builds route 7 with number 12, a start time made from a full millisecond value rather than
	 * just a time of day, a leap-day main route start date, and a bulk packing start with a
	 * fraction of a second.
	 */
	private static Route route() {
		Route route = new Route(7);
		route.setRouteNumber(12);
		route.setDescription("North");
		route.setStartTime(new Time(1_700_000_123_456L));
		route.setEndTime(Time.valueOf("17:30:00"));
		RouteExtraInfo extraInfo = new RouteExtraInfo();
		extraInfo.setMainRouteStartDate(Date.valueOf("2024-02-29"));
		route.setRouteExtraInfo(extraInfo);
		RouteControlExtraInfo controlInfo = new RouteControlExtraInfo();
		controlInfo.setBulkPackingStart(LocalDateTime.of(2024, 3, 1, 6, 15, 30, 123_000_000));
		route.setRouteControlExtraInfo(controlInfo);
		return route;
	}

	@Test
	public void serializationKeepsTheTimesAndDates() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(route());
		}
		Route read;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			read = (Route) in.readObject();
		}
		assertEquals(7, read.getID());
		assertEquals(12, read.getRouteNumber());
		// The start time must keep its exact millisecond value, date part included, not only the
		// time of day it shows.
		assertEquals(1_700_000_123_456L, read.getStartTime().getTime());
		assertEquals(Time.valueOf("17:30:00"), read.getEndTime());
		// Fields left unset, such as the packing deadline and the bulk packing end, must come back
		// null.
		assertNull(read.getPackingDeadLine());
		assertEquals(Date.valueOf("2024-02-29"), read.getRouteExtraInfo().getMainRouteStartDate());
		assertEquals(LocalDateTime.of(2024, 3, 1, 6, 15, 30, 123_000_000),
				read.getRouteControlExtraInfo().getBulkPackingStart());
		assertNull(read.getRouteControlExtraInfo().getBulkPackingEnd());
	}

	@Test
	public void copyIsEqualAndSeparate() {
		Route route = route();
		Route copy = (Route) route.makeCopy();
		assertNotSame(route, copy);
		assertEquals(route.toString(), copy.toString());
		assertEquals(route.getStartTime(), copy.getStartTime());
		assertEquals(route.getDescription(), copy.getDescription());
		// Changing the copy's number and start time must leave the original's values as they were.
		copy.setRouteNumber(13);
		copy.setStartTime(Time.valueOf("08:00:00"));
		assertEquals(12, route.getRouteNumber());
		assertEquals(1_700_000_123_456L, route.getStartTime().getTime());
	}
}
