/*
 * Checks that Image.resize gives PNG data that fits the bounds with its proportions kept, and that
 * the stored size matches the new data.
 */
package obvatia.bl.garment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ImageTest {

	@Test
	public void resizeGivesAPngWithinTheBoundsKeepingTheProportions() throws Exception {
		ByteArrayOutputStream jpg = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
		Image image = new Image();
		image.setImage(jpg.toByteArray());

		image.resize(100, 100);

		byte[] data = image.getImageData();
		assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(data, 4));
		assertEquals(data.length, image.getImageSize());
		BufferedImage resized = ImageIO.read(new ByteArrayInputStream(data));
		// A 400 by 200 image in a 100 by 100 box scales by the smaller ratio, 100/400 = 0.25,
		// giving 100 by 50.
		assertEquals(100, resized.getWidth());
		assertEquals(50, resized.getHeight());
	}
}
