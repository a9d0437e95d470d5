package obvatia.bl.garment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import obvatia.bl.DescriptionObject;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.Language;
import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.StandInTestSupport;
import obvatia.proxy.TestAppClient;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class WearersTableRowHelperTest extends StandInTestSupport {

	@Test
	public void wearerEmploymentToItsSmallDtoAndRow() throws Exception {
		new ProxyAppServer(new TestAppClient(port), true);
		Language english = new Language(1);
		WearersTableRowHelper helper = new WearersTableRowHelper(english);

		Wearer wearer = new Wearer(70);
		wearer.setWearerNumber(1234);
		wearer.setFullName("Jan Peeters");
		Flag flag = new Flag();
		flag.setCode("VIP");
		DescriptionObject description = new DescriptionObject();
		description.setLanguage(english);
		description.setDescription("Very important");
		flag.setAllDescriptions(new ArrayList<Object>(Arrays.asList(description)));
		wearer.setFlag(flag);
		Department department = new Department();
		department.setNumber(310);
		department.setDescription("Kitchen");
		DistributionPoint distributionPoint = new DistributionPoint();
		distributionPoint.setDepartment(department);
		distributionPoint.setDistributionPointNumber(2);
		DeliveryPoint deliveryPoint = new DeliveryPoint();
		deliveryPoint.setCode("DP1");
		Locker locker = new Locker();
		locker.setBank("B1");
		locker.setLocker("017");
		locker.setDeliveryPoint(deliveryPoint);
		WearerEmployment employment = new WearerEmployment();
		employment.setID(71);
		employment.setWearer(wearer);
		employment.setDistributionPoint(distributionPoint);
		employment.setLocker(locker);
		employment.setSystemUserID(2);

		assertSame("not an employment", "x", helper.fromViewObjectToModelObject("x"));
		ArrayList row = helper.mapObjectToRow(helper.fromViewObjectToModelObject(employment));
		assertEquals(37, row.size());
		assertEquals(Arrays.asList(71L, 1234L), row.subList(0, 2));
		assertEquals(Arrays.asList("Jan Peeters", 0, "Kitchen", "B1", "017"), row.subList(3, 8));
		// no own delivery point: the locker's
		assertEquals("DP1", row.get(12));
		assertEquals(Arrays.asList("VIP", "Very important", 310L, "Dirk Driver"), row.subList(21, 25));
		// no cost center of the distribution point
		assertEquals(Arrays.asList(2L, null, null, null), row.subList(29, 33));
		// statistics category: locker
		assertEquals(Arrays.asList("1", 70L), row.subList(33, 35));
	}
}
