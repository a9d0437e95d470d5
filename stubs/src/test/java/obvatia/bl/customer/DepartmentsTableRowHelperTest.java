package obvatia.bl.customer;

import static org.junit.Assert.assertEquals;

import obvatia.bl.plant.PlantDepartment;
import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.StandInTestSupport;
import obvatia.proxy.TestAppClient;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class DepartmentsTableRowHelperTest extends StandInTestSupport {

	@Test
	public void rowOfADepartmentWithItsDeliveryDays() throws Exception {
		new ProxyAppServer(new TestAppClient(port), true);
		ArrayList<Day> days = new ArrayList<Day>();
		for (int number = 7; number >= 1; number--) {
			Day day = new Day(number);
			day.setDayNumber((byte) number);
			days.add(day);
		}
		DepartmentsTableRowHelper helper = new DepartmentsTableRowHelper(new ArrayList<Day>(days), true, false);

		Department department = new Department();
		department.setID(9);
		department.setNumber(310);
		department.setLegacyDepartmentCode("0310");
		department.setDescription("Kitchen");
		CostCenter costCenter = new CostCenter();
		costCenter.setCode("4400");
		department.setCostCenter(costCenter);
		// delivered on Monday and Thursday
		department.setAllDeliveryDays(new ArrayList<Day>(Arrays.asList(days.get(6), days.get(3))));
		department.setSystemUserID(2);
		department.setPlantDepartment(new PlantDepartment());
		department.getPlantDepartment().setCode("P7");
		department.setOnlyRentOrSalesItems(1);

		ArrayList row = helper.mapObjectToRow(department);
		assertEquals(27, row.size());
		assertEquals(Arrays.asList(9L, 310L), row.subList(0, 2));
		assertEquals(Arrays.asList("0310", "Kitchen", "4400"), Arrays.asList(row.get(2).toString(), row.get(3), row.get(4).toString()));
		assertEquals(Arrays.asList(null, null), row.subList(6, 8));
		assertEquals(Arrays.asList(true, false, false, true, false, false, false), row.subList(12, 19));
		assertEquals("Dirk Driver", row.get(19));
		assertEquals(Arrays.asList("P7", null, 1), row.subList(24, 27));
	}
}
