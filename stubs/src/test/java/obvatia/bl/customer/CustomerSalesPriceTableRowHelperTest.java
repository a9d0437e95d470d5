package obvatia.bl.customer;

import static org.junit.Assert.assertEquals;

import obvatia.bl.contract.Contract;
import obvatia.bl.contract.ContractPriceList;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.StandInTestSupport;
import obvatia.proxy.TestAppClient;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class CustomerSalesPriceTableRowHelperTest extends StandInTestSupport {

	@Test
	public void rowsOfACustomerPriceAndAGeneralPrice() throws Exception {
		CustomerSalesPriceTableRowHelper helper = new CustomerSalesPriceTableRowHelper(
				new ProxyAppServer(new TestAppClient(port), true).getAppServerCache(), "<multiple>", new Language(1), true, true, false);
		Product product = new Product();
		product.setCode("TROUSERS");
		SizeDefinition size = new SizeDefinition();
		size.setCode("52");

		CustomerSalesPrice customerPrice = new CustomerSalesPrice();
		customerPrice.setID(3);
		customerPrice.setProduct(product);
		customerPrice.setSizeDefinition(size);
		customerPrice.setPrice(2.5);
		customerPrice.setSystemUserID(1);
		customerPrice.setRatificationUserID(2);
		customerPrice.setDbFlag('U');
		ArrayList row = helper.mapObjectToRow(customerPrice);
		assertEquals(27, row.size());
		assertEquals(Arrays.asList(3L, "TROUSERS", null, "52", null, 2.5), row.subList(0, 6));
		assertEquals(Arrays.asList("Ada Administrator", null, "U", -1L, -1L, 3L), row.subList(7, 13));
		assertEquals(Arrays.asList(null, null, null, false, null, null, null), row.subList(14, 21));
		assertEquals("Dirk Driver", row.get(24));

		// a general price of a contract of several customers
		Contract contract = new Contract();
		contract.setID(40);
		contract.setContractCustomer(new ArrayList<Object>(Arrays.asList("customer 1", "customer 2")));
		ContractPriceList contractPriceList = new ContractPriceList();
		contractPriceList.setContract(contract);
		contractPriceList.setAgreed(true);
		GeneralPriceList priceList = new GeneralPriceList();
		priceList.setID(20);
		priceList.setCode("GPL");
		priceList.setUsage(2);
		priceList.setContractPriceList(contractPriceList);
		GeneralSalesPrice generalPrice = new GeneralSalesPrice();
		generalPrice.setProduct(product);
		generalPrice.setSizeDefinition(size);
		generalPrice.setGeneralPriceList(priceList);
		generalPrice.setVolume(100);
		row = helper.mapObjectToRow(generalPrice);
		assertEquals(Arrays.asList(20L, 40L), row.subList(10, 12));
		assertEquals(Arrays.asList("GPL", null, 2, true, "<multiple>", null, 100), row.subList(14, 21));

		// a general price without a general price list
		generalPrice.setGeneralPriceList(null);
		row = helper.mapObjectToRow(generalPrice);
		assertEquals(27, row.size());
		assertEquals(Arrays.asList(-1L, -1L), row.subList(10, 12));
		assertEquals(Arrays.asList(null, null, null, false, null, null, 100), row.subList(14, 21));
	}
}
