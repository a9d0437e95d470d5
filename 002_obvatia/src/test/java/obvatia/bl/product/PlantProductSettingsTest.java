/*
 * Checks that plant product settings are equal by plant and product, not by their own ID.
 */
package obvatia.bl.product;

import static org.junit.Assert.assertEquals;

import obvatia.bl.plant.Plant;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class PlantProductSettingsTest {

	private static PlantProductSettings settings(long id, long plantID) {
		PlantProductSettings settings = new PlantProductSettings(id);
		settings.setPlant(new Plant(plantID));
		Product product = new Product();
		product.setID(9);
		settings.setProduct(product);
		return settings;
	}

	@Test
	public void settingsOfTheSamePlantAndProductAreOne() {
		// Settings 1 and 2 share plant 1 and product 9, so they count as one entry; setting 3, on
		// plant 2, is the second.
		HashSet<PlantProductSettings> set = new HashSet<PlantProductSettings>(Arrays.asList(settings(1, 1), settings(2, 1), settings(3, 2)));
		assertEquals(2, set.size());
	}
}
