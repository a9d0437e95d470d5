package obvatia.util;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;

/**
 * The data of an image, as it is stored.
 */
public class InternalImage implements Serializable {

	private int internalImageSize;
	private byte[] internalImageData;

	public int getInternalImageSize() {
		return internalImageSize;
	}

	public void setInternalImageSize(int internalImageSize) {
		this.internalImageSize = internalImageSize;
	}

	public byte[] getInternalImageData() {
		return internalImageData;
	}

	public void setInternalImageData(byte[] internalImageData) {
		this.internalImageData = internalImageData;
	}

	/**
	 * Returns the image scaled down, keeping its proportions, to fit within the given width and
	 * height; an image that fits already is returned as it is.
	 */
	public static BufferedImage resizeBufferedImage(BufferedImage image, int maxWidth, int maxHeight) {
		double scale = Math.min((double) maxWidth / image.getWidth(), (double) maxHeight / image.getHeight());
		if (scale >= 1) {
			return image;
		}
		int width = Math.max(1, (int) (image.getWidth() * scale));
		int height = Math.max(1, (int) (image.getHeight() * scale));
		BufferedImage resized = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = resized.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(image, 0, 0, width, height, null);
		g.dispose();
		return resized;
	}

	/**
	 * Reads the data of an image file.
	 */
	public static byte[] getImageData(File imageFile) throws IOException {
		return Files.readAllBytes(imageFile.toPath());
	}
}
