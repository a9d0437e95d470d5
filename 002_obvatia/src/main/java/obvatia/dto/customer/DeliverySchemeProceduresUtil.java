package obvatia.dto.customer;

import obvatia.bl.customer.DeliveryScheme;
import obvatia.util.ABSCalendar;
import obvatia.util.ABSDateUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class DeliverySchemeProceduresUtil {
	
	/**
	 * This procedure computes the next delivery date for a delivery schedule
	 * frequency-based, starting from a known reference week. 
	 * The offset and the frequency of the delivery scheme are used to compute the delivery weeks for the asked year.
	 * The startingDate parameter gives the time from which compute the next delivery visit. 
	 * @param referenceWeek
	 * @param referenceYear
	 * @param deliveryDayNumber
	 * @param deliveryScheme
	 * @param startingDate
	 * @return Next visit date for a frequency-based delivery scheme, or null if none is found.
	 */
	public static Date getFirstVisitedDate(int referenceWeek, int referenceYear, Integer deliveryDayNumber, DeliveryScheme deliveryScheme, java.util.Date startingDate){
		
		/* 
		 * The arrow 'I' represents the iteration through the weeks with step
		 * equal to the scheduled frequency to find the next delivery week
		 * 1.  1  2  3  4  5  6  7  8  9 10 ... 52 53 ... 
		 * 	| I          I        I           I        I ...
		 */

		// Extract the delivery week basing on the starting date.			
		int wkDay = ABSDateUtils.getABSDayOfWeek(startingDate);
		int delWeek = ABSDateUtils.getWeekNumber(startingDate);
		int delYear = ABSDateUtils.getYearNumberOfWeek(startingDate);
		// If the weekday of startingDate falls after the delivery weekday of the same week, this
		// week's delivery has passed, so the search starts from the next week.
		if(ABSDateUtils.compareSQLDates(ABSDateUtils.getDateFromYearWeekDay(delYear, delWeek, ABSDateUtils.fromABSToJavaDayOfWeek(wkDay)), ABSDateUtils.getDateFromYearWeekDay(delYear, delWeek, ABSDateUtils.fromABSToJavaDayOfWeek((deliveryDayNumber)))) > 0){
			delWeek = delWeek + 1;
		}
				
		//Check to move the next year
		if(delWeek > ABSDateUtils.getWeeksInYear(delYear)){
			delWeek = 1;
			delYear ++;
		}
		
		ArrayList deliveryWeeks = getDeliveryWeeksForYear(referenceWeek, referenceYear, delYear, deliveryScheme.getFrequency(), deliveryScheme.getOffsetWeek());
		if(deliveryWeeks == null || deliveryWeeks.isEmpty()){
			// it may be necessary to check the next year to find the right delivery week.
			delYear++;
			delWeek = 1;
			deliveryWeeks = getDeliveryWeeksForYear(referenceWeek, referenceYear, delYear, deliveryScheme.getFrequency(), deliveryScheme.getOffsetWeek());
		}
		// A result of 0 means no delivery week of delYear is at or after delWeek, so the search
		// retries from week 1 of the following year.
		int delWk = getDeliveryWeek(deliveryWeeks, delWeek);
		if(delWk == 0){
			//Change year
			delYear++;
			delWeek = 1;
			deliveryWeeks = getDeliveryWeeksForYear(referenceWeek, referenceYear, delYear, deliveryScheme.getFrequency(), deliveryScheme.getOffsetWeek());				
			delWk = getDeliveryWeek(deliveryWeeks, delWeek);				
		}
		if(delWk > 0){
			Calendar expectedDayCal = ABSCalendar.getInstance();
			expectedDayCal.set(Calendar.YEAR, delYear);
			expectedDayCal.set(Calendar.WEEK_OF_YEAR, delWk);
			expectedDayCal.set(Calendar.DAY_OF_WEEK, ABSDateUtils.fromABSToJavaDayOfWeek(deliveryDayNumber.intValue()));
			return new Date(expectedDayCal.getTime().getTime());
		}
		// Reached only when the following year also yields no delivery week.
		return null;
	}

	/**
	 * Returns the first listed week not earlier than week, or 0 if there is none; the list must be
	 * in ascending order.
	 */
	private static int getDeliveryWeek(ArrayList delWeeks, int week){
		if(delWeeks != null && !delWeeks.isEmpty()){
			Iterator itw = delWeeks.iterator();
			while(itw.hasNext()){
				int weekno = ((Integer)itw.next()).intValue();
				if(weekno >= week){
					return weekno;
				}
			}
		}
		return 0;
	}
	
	
	// Cache of the list of the delivery weeks for a specific year,
	// reset whenever the default locale changes.
	public static Locale DELIVERY_WEEKS_FOR_YEAR_LOCALE = null;
	public static HashMap DELIVERY_WEEKS_FOR_YEAR = new HashMap();
	
	public static ArrayList getDeliveryWeeksForYear(int referenceWeek, int referenceYear, int year, int frequency, int offset){
		String key = referenceWeek+"_"+referenceYear+"_"+year+"_"+frequency+"_"+offset;

		// The whole cache is discarded when the default locale differs from the one it was built
		// under.
		if(DELIVERY_WEEKS_FOR_YEAR_LOCALE == null || !DELIVERY_WEEKS_FOR_YEAR_LOCALE.equals(Locale.getDefault())){
			DELIVERY_WEEKS_FOR_YEAR = new HashMap();
			DELIVERY_WEEKS_FOR_YEAR_LOCALE = Locale.getDefault();
		}
		
		ArrayList cachelist = (ArrayList)DELIVERY_WEEKS_FOR_YEAR.get(key);
		if(cachelist != null){
			// Callers get a copy, so they cannot alter the cached list.
			return (ArrayList)cachelist.clone();
		}
		
		//compute the week number for the first delivery of the year
		int firstWeek = getFirstDeliveryWeekForYear(referenceWeek, referenceYear, year, frequency, offset);
				
		//the number of weeks of the asked year
		int w = ABSDateUtils.getWeeksInYear(year);
		
		int currentDelWeek, lastDelWeek;
		
		currentDelWeek = firstWeek;
		
		ArrayList delWeeks = new ArrayList();
		
		//compute all delivery weeks, from the beginning of the year of the asked year
		for (int wb = firstWeek - frequency; wb > 0; wb = wb - frequency) {
			//wb. contains the number of the delivery weeks under the firstWeek of asked year
			lastDelWeek = wb;
			
			//add the delivery week in the experimental array
			delWeeks.add(0, new Integer(lastDelWeek));
		}
	
		//add the delivery week in the experimental array
		delWeeks.add(new Integer(currentDelWeek));
				
		// The last step overshoots w and is not added, e.g. firstWeek 3, frequency 4, w 52 ends at
		// 51.
		while (currentDelWeek <= w) {
			currentDelWeek = currentDelWeek + frequency;

			//add the delivery week in the experimental array - if valid
			if(currentDelWeek <= w) delWeeks.add(new Integer(currentDelWeek));
		}
		
		DELIVERY_WEEKS_FOR_YEAR.put(key, delWeeks);
		return (ArrayList)delWeeks.clone();
	}
	
	
	public static int getFirstDeliveryWeekForYear(int referenceWeek, int referenceYear, int year, int frequency, int offset){
		int w, lastWeek, firstWeek, remainder;
		//the weeks from the reference point to the first week of asked year,
		//from which compute the delivery weeks 
		firstWeek = referenceWeek + offset;
		
		int currentYear = referenceYear;
		
		if(year >= referenceYear){
			for (; currentYear < year; currentYear++) {
				w = ABSDateUtils.getWeeksInYear(currentYear);
				// Carries the cycle across the year end, e.g. week 50, frequency 4, 52 weeks:
				// remainder 2, so the next year starts at week 2.
				remainder = (w - firstWeek) % frequency;
				firstWeek = frequency - remainder;
			}
		}else{
			while(currentYear > year){
				currentYear = currentYear - 1;
				w = ABSDateUtils.getWeeksInYear(currentYear);
				// Steps back one year, e.g. first week 2, frequency 4, 52 weeks: last week 50, and
				// 50 % 4 gives first week 2.
				lastWeek = w - (frequency - firstWeek);
				firstWeek = lastWeek % frequency;
				// A remainder of 0 means the first delivery falls exactly on week frequency.
				if(firstWeek == 0) firstWeek = frequency;
			}
		}
		return firstWeek;
	}

	
	/**
	 * Replaces the JVM default locale and returns the previous one, to be handed to
	 * restoreCurrentClientLocale.
	 */
	public static Locale preserveCurrentClientLocale(Locale customerLocale){
		Locale currentLocale = null;
		//Preload the current locale, for further references.
		currentLocale = Locale.getDefault();

		try{
			Locale.setDefault(customerLocale);
		}catch(Exception ex){
			//in case of inconsistencies, it is necessary to fix properly the Locale settings.
			Locale.setDefault(currentLocale);
		}
			
		return currentLocale;
	}

	public static void restoreCurrentClientLocale(Locale currentLocale){
		// A null argument leaves the default locale unchanged.
		if(currentLocale != null) Locale.setDefault(currentLocale);
	}
}
