/*
 * Turns Department objects into fixed-order table rows of 27 values. The constructor sorts the
 * supplied days into the static days array, which mapObjectToRow then uses to emit one
 * delivery-day flag per weekday; the two flags decide whether the plant-department and
 * sort-address columns carry data or null.
 */
package obvatia.bl.customer;

import obvatia.proxy.ProxyAppServer;
import obvatia.util.ITableRowHelper;
import obvatia.util.StringAsNumber;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class DepartmentsTableRowHelper extends TableRowHelper implements ITableRowHelper {

	static String[] defaultDayCodes = new String[] { "MO", "TU", "WE", "TH", "FR", "SA", "SU" };
	/**
	 * Static, so it is shared by every instance; each constructor call with a non-null list
	 * replaces it for all helpers, and mapObjectToRow needs it filled before a department with
	 * delivery days is mapped.
	 */
	static Day[] days=null;
	
	boolean useBatchJob;
        boolean useAMTSort;

	public DepartmentsTableRowHelper(ArrayList dbDays, boolean useBatchJob, boolean useAMTSort) {
		this.useBatchJob = useBatchJob;
                this.useAMTSort = useAMTSort;
		if (dbDays != null) {
			// Sorting fixes which Day each of the seven day columns stands for, by Day's natural
			// order.
			Collections.sort(dbDays);
			Iterator it = dbDays.iterator();
			int index = 0;
			// Sized seven: the list may hold at most seven days, and any slots beyond its size
			// stay null.
			days = new Day[7];
			while (it.hasNext()) {
				days[index] = (Day) it.next();
				index++;
			}
		}
	}

	/**
	 * Translate single department object to data row.
	 */
	@Override
	public ArrayList mapObjectToRow(Object obj) {
		Department department = (Department) obj;

		ArrayList row = new ArrayList(22);

		// internal ID
		row.add(Long.valueOf(department.getID()));

		// department number
		row.add(Long.valueOf(department.getNumber()));

		// legacy department code
		row.add(new StringAsNumber((department.getLegacyDepartmentCode())));

                // department
                row.add(department.getDescription());
		
		// Cost Center Code
		row.add(new StringAsNumber(department.getCostCenter().getCode()));

		// Cost Center Name
		row.add(department.getCostCenter().getDescription());

		// contact person
		ContactPerson cp = department.getContactPerson();
		// Two null cells keep later columns in place when no contact person exists.
		if (cp == null) {
			row.add(null);
			row.add(null);
		} else {
			row.add(Long.valueOf(cp.getContactPersonNumber()));
			row.add(cp.getName());
		}

		// delivery note to email
		row.add(Boolean.valueOf(department.isDelNoteToEmail()));

		// occupancy
		row.add(Integer.valueOf(department.getOccupancy()));

		// active
		row.add(Boolean.valueOf(department.isActive()));
		
		// standard pack amount yes/no
		row.add(Boolean.valueOf(department.isStandardPackAmount()));

		if (department.getAllDeliveryDays() != null) {
			for (int i = 0; i < 7; i++) {
				// days
				row.add(Boolean.valueOf(department.getAllDeliveryDays().contains(days[i])));
			}
		} else {
			// No delivery-day set still adds seven false cells, so the row length stays the same.
			for (int i = 0; i < 7; i++) {
				// days
				row.add(Boolean.FALSE);
			}
		}

		// SystemUser
		row.add(ProxyAppServer.getInstance().getSysUserName(department.getSystemUserID()));

		// Timestamp
		row.add(department.getTimestamp());

		// Bulk Deliveries (yes / no)
		row.add(Boolean.valueOf(department.isBulkDeliveries()));

		// Exclude from bulk delivery
		row.add(Boolean.valueOf(department.isExcludeFromBulkDelivery()));
                
		row.add(Boolean.valueOf(department.isConsignmentnoteToEmail()));
                // Enabled with no plant department gives an empty string; disabled gives null, so
                // the two cases stay distinguishable.
                if(useBatchJob) {
                    if(department.getPlantDepartment() != null) {
                        row.add(department.getPlantDepartment().getCode());
                    } else {
                        row.add("");
                    }
                } else {
                    row.add(null);
                }
                if(useAMTSort) {
                    row.add(department.getSortAddress());
                } else {
                    row.add(null);
                }
                row.add(Integer.valueOf(department.getOnlyRentOrSalesItems()));
		return row;
	}

}
