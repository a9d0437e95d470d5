/*
 * A persistent weekday record: day number, per-language codes kept as DescriptionObjects, delivery
 * and route-stop flags, route stops and a color. equals and hashCode go by ID, while compareTo
 * orders by dayNumber. The static helpers work on lists of Days: containsDay matches on dayNumber,
 * whereas getPreviousDeliveryDay and getNextDeliveryDay compare each Day's ID with an absolute day
 * of week. So those two helpers treat IDs as weekday values.
 */
package obvatia.bl.customer;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public class Day extends PersistentObjectDesc implements Comparable {

	/**
	 * Weekday numbers from Monday = 1 to Sunday = 7.
	 */
	public static final int MONDAY = 1;
	public static final int TUESDAY = 2;
	public static final int WEDNESDAY = 3;
	public static final int THURSDAY = 4;
	public static final int FRIDAY = 5;
	public static final int SATURDAY = 6;
	public static final int SUNDAY = 7;
        
         // US numbering: the week starts on Sunday
	public static final int MONDAY_US = 2;
	public static final int TUESDAY_US = 3;
	public static final int WEDNESDAY_US = 4;
	public static final int THURSDAY_US = 5;
	public static final int FRIDAY_US = 6;
	public static final int SATURDAY_US = 7;
	public static final int SUNDAY_US = 1;

	private byte dayNumber;
	private ArrayList codeObject = null;
	private String code = null;
	boolean activeCustomerDeliveryDay = false;
	boolean activeRouteStopForDeliveryDay = false;
	boolean activeInFuture = false;
	private ArrayList routeStops;
	private String color;

	public Day() {
		codeObject = new ArrayList();
	}

	public Day(long ID) {
		super(ID);
		codeObject = new ArrayList();
	}

	/**
	 * The copy takes the ID, day number, codes, descriptions and color; the delivery flags and
	 * route stops keep their defaults. getAllCodes returns an ArrayList, which setAllCodes stores
	 * as is, so the copy and the original share one code list.
	 */
	public Day(Day day) {
		super(day.getID());
		setDayNumber(day.getDayNumber());
		setAllCodes(day.getAllCodes());
		setAllDescriptions(day.getAllDescriptions());
		setDescription(day.getDescription());
		setColor(day.getColor());
	}

	public String getCode() {
		return code;
	}

	public byte getDayNumber() {
		return dayNumber;
	}

	public void setDayNumber(byte dayNumber) {
		this.dayNumber = dayNumber;
	}

	public ArrayList getAllCodes() {
		return codeObject;
	}

	/**
	 * An ArrayList argument, or null, is kept by reference; any other Collection is copied into a
	 * new list.
	 */
	public void setAllCodes(Collection codes) {
		try {
			codeObject = (ArrayList) codes;
		} catch (ClassCastException cce) {
			// not an ArrayList: copy the codes into a new one
			codeObject = new ArrayList(codes.size());
			codeObject.addAll(codes);
		}
	}

	/**
	 * A linear search that returns the first code whose language equals lang, or null when the
	 * list is null or has no match.
	 */
	public DescriptionObject getCode(Language lang) {
		boolean found = false;
		int i = 0;
		DescriptionObject dummy = new DescriptionObject();

		if (codeObject == null) {
			return null;
		}

		while (!found && i < codeObject.size()) {
			dummy = (DescriptionObject) codeObject.get(i);
			if (dummy.getLanguage().equals(lang)) {
				found = true;
			} else {
				i++;
			}
		}
		if (found) {
			return dummy;
		} else {
			return null;
		}
	}

	public void addCode(DescriptionObject code) {
		codeObject.add(code);
	}

	public void removeCode(DescriptionObject code) {
		codeObject.remove(code);
	}

	/**
	 * Empties the list in place, so every Day that shares this list sees it empty too.
	 */
	public void removeAllCodes() {
		int size = codeObject.size();
		for (int i = 0; i < size; i++) {
			codeObject.remove(0);
		}
	}

	@Override
	public void fillDefaultValues() {
		dayNumber = 0;
		// Puts fresh empty code and description lists in place of the old ones instead of clearing
		// them.
		codeObject = new ArrayList();
		descriptionObject = new ArrayList();
		color = "";
	}

	/**
	 * Orders days by day number; null and non-Day objects compare as -1.
	 */
	@Override
    public int compareTo(Object o) {
		if(o == null){
			return -1;
		}
		if (o instanceof Day) {
			Day day = (Day) o;
			if (getDayNumber() == day.getDayNumber()) {
				return 0;
			} else if (getDayNumber() < day.getDayNumber()) {
				return -1;
			} else {
				return 1;
			}
		} else {
			return -1;
		}
	}

	/**
	 * Returns a new list of the codes in every language except lang.
	 */
	public Collection getForeignCodes(Language lang) {
		if (codeObject == null)
			return null;
		ArrayList al = new ArrayList(codeObject.size());
		Iterator it = codeObject.iterator();
		while (it.hasNext()) {
			DescriptionObject dObj = (DescriptionObject) it.next();
			if (!dObj.getLanguage().equals(lang)) {
				al.add(dObj);
			}
		}
		return al;
	}

	/**
	 * Matches on dayNumber, not on ID.
	 */
	public static boolean containsDay(ArrayList days, int dayNumber) {
		Iterator it = days.iterator();
        while (it.hasNext()) {
            Day d = (Day) it.next();
            if(d.getDayNumber() == dayNumber){
                return true;
            }
        }
        return false;
	}
	
	// returns the ID of the previous delivery day; 
	//	   if the absDayOfWeek is a deliveryDay, this day is returned;
	//	   if deliveryDays is empty/null returns -1
	public static int getPreviousDeliveryDay(int absDayOfWeek, ArrayList deliveryDays){
		if(deliveryDays==null || deliveryDays.isEmpty()) return -1;
		int day=(int)((Day)deliveryDays.get(0)).getID();
		// For IDs and absDayOfWeek in 1..7, the score counts backward from absDayOfWeek: an exact
		// match scores 7, the day before scores 6, and so on. The highest score is the nearest
		// earlier day, going round the week. Example: absDayOfWeek 3 with IDs [5, 1] gives 5 a
		// score of (5+4)%8=1 and 1 a score of (1+4)%8=5, so 1 is returned.
		int index=(day + (7 - absDayOfWeek)) % 8;
		Day d;
		int index1;
		Iterator it=deliveryDays.iterator();
		// The first element is never checked for an exact match, but an exact match scores 7, the
		// top score, so it still wins.
		it.next();//skip first
		while(it.hasNext()){
			d=(Day)it.next();
			if(d.getID()==absDayOfWeek)
				return absDayOfWeek;
			index1=((int)d.getID() + (7 - absDayOfWeek)) % 8;
			if(index1 > index){
				day=(int)d.getID();
				index=index1;
			}
		}
		return day;
	}
	
	public static int getNextDeliveryDay(int absDayOfWeek, ArrayList deliveryDays){
		if(deliveryDays==null || deliveryDays.isEmpty()) return -1;

		int day=(int)((Day)deliveryDays.get(0)).getID();
		// For IDs in 1..7, the score counts forward from absDayOfWeek, with an exact match at 0,
		// so the lowest score is the nearest later day. Example: absDayOfWeek 6 with IDs [2, 7]
		// gives 2 a score of (2+2)%8=4 and 7 a score of (7+2)%8=1, so 7 is returned.
		int index=(day + (7 - absDayOfWeek) + 1) % 8;
		Day d;
		int index1;
		Iterator<Day> it=deliveryDays.iterator();
		it.next();//skip first
		while(it.hasNext()){
			d=it.next();
			if(d.getID()==absDayOfWeek)
				return absDayOfWeek;
			index1=((int)d.getID() + (7 - absDayOfWeek) + 1) % 8;
			if(index1 < index){
				day=(int)d.getID();
				index=index1;
			}
		}
		return day;
	}
	
	@Override
	public String toString(){
		return "DAY: ID=" + getID() + ", dayNumber=" + dayNumber + ", code=" + code + ", color=" + color;
	}
	
        public void setActiveCustomerDeliveryDay(boolean activeCustomerDeliveryDay) {
            this.activeCustomerDeliveryDay = activeCustomerDeliveryDay;
        }
        
        public boolean isActiveCustomerDeliveryDay() {
            return activeCustomerDeliveryDay;
        }
        
        public void setActiveRouteStopForDeliveryDay(boolean activeRouteStopForDeliveryDay) {
            this.activeRouteStopForDeliveryDay = activeRouteStopForDeliveryDay;
        }
        
        public boolean isActiveRouteStopForDeliveryDay() {
            return activeRouteStopForDeliveryDay;
        }
        
        public void setActiveInFuture(boolean activeInFuture) {
            this.activeInFuture = activeInFuture;
        }
        
        public boolean isActiveInFuture() {
            return activeInFuture;
        }
        
        public void setRouteStops(ArrayList routeStops) {
            this.routeStops = routeStops;
        }
        
        public ArrayList getRouteStops() {
            return routeStops;
        }
        
        public String getColor() {
            return color;
        }
        
        public void setColor(String color) {
            this.color = color;
        }

		@Override
		public boolean equals(Object obj) {
			// Equality uses only the ID, whereas compareTo uses the day number, so in a sorted set
			// two Days with the same number but different IDs count as one.
			if(obj instanceof Day) {
				return ((Day)obj).getID() == this.getID();
			}
			return false;
		}
		
		@Override
		public int hashCode() {
			return Objects.hashCode(getID());
		}
}
