/*
 * Holds one stored image record: its numeric category, code, name, free text, capture time and raw
 * encoded bytes, which sit in an InternalImage. Bytes come in from a byte array or a file, can be
 * decoded, scaled and re-encoded as PNG by resize, and can be shown as a Swing ImageIcon. The
 * constructor runs fillDefaultValues, which creates the InternalImage that the data, size and
 * resize methods read without a null check.
 */
package obvatia.bl.garment;

import obvatia.bl.ABSImage;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;
import obvatia.util.InternalImage;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class Image extends PersistentObjectDesc
	implements IPOCodeMLDescription, ABSImage {

	public static final String IMAGE_TYPE_GIF_UPPERCASE = "GIF";
	public static final String IMAGE_TYPE_GIF_LOWERCASE = "gif";
	public static final String IMAGE_TYPE_JPG_UPPERCASE = "JPG";
	public static final String IMAGE_TYPE_JPG_LOWERCASE = "jpg";
	public static final String IMAGE_TYPE_JPEG_UPPERCASE = "JPEG";
	public static final String IMAGE_TYPE_JPEG_LOWERCASE = "jpeg";
	public static final String IMAGE_TYPE_PNG_UPPERCASE = "PNG";
	public static final String IMAGE_TYPE_PNG_LOWERCASE = "png";
	public static final String IMAGE_TYPE_BMP_UPPERCASE = "BMP";
	public static final String IMAGE_TYPE_BMP_LOWERCASE = "bmp";
	public static final String IMAGE_TYPE_TIFF_UPPERCASE = "TIFF";
	public static final String IMAGE_TYPE_TIFF_LOWERCASE = "tiff";

	// Properties
	public static final String IMAGETYPE = "imageType";
	public static final String CODE = "code";
	public static final String IMAGENAME = "imageName";
	public static final String IMAGE = "image";

	/**
	 * Categories for imageType; the default set by fillDefaultValues is 0, which matches none of
	 * them.
	 */
	public final static int IMAGETYPE_PRODUCT = 1;
	public final static int IMAGETYPE_PLACEMENT = 2;
	public final static int IMAGETYPE_GARMENT = 3;
	public final static int IMAGETYPE_PWB = 4;
	public final static int IMAGETYPE_STAMP = 5;
	public final static int IMAGETYPE_REPAIR_TYPE = 6;

	// Attributes
	private int imageType;
	private String code;
	private String imageName;
	private InternalImage image;
	private String freeText;
	private Timestamp captureTimestamp;

	public Image() {
		this(-1);
	}

	public Image(long id) {
		super(id);
		fillDefaultValues();
	}

	public int getImageType() {
		return imageType;
	}

	public void setImageType(int imageType) {
		this.imageType = imageType;
	}

	/**
	 * A new list is built on each call, so callers may change it freely. Lower and upper case are
	 * both listed, so a case-sensitive contains accepts "png" and "PNG" but not "Png". The TIFF
	 * constants are left out.
	 */
	public static ArrayList<String> getAllowedImageTypes() {
		return new ArrayList<String>(Arrays.asList(new String[] {
				IMAGE_TYPE_GIF_UPPERCASE, IMAGE_TYPE_GIF_LOWERCASE,
				IMAGE_TYPE_JPG_LOWERCASE, IMAGE_TYPE_JPG_UPPERCASE,
				IMAGE_TYPE_JPEG_LOWERCASE, IMAGE_TYPE_JPEG_UPPERCASE,
				IMAGE_TYPE_PNG_LOWERCASE, IMAGE_TYPE_PNG_UPPERCASE,
				IMAGE_TYPE_BMP_LOWERCASE, IMAGE_TYPE_BMP_UPPERCASE
		}));
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public void setCode(String code) {
		this.code = code;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public byte[] getImageData() {
		return image.getInternalImageData();
	}

	public int getImageSize() {
		return image.getInternalImageSize();
	}

	/**
	 * The size is taken from the array length, so both values stay in step; a null array throws
	 * before anything is stored.
	 */
	public void setImage(byte[] imageData) {
		image.setInternalImageSize(imageData.length);
		image.setInternalImageData(imageData);
	}

	/**
	 * Decodes the current bytes with ImageIO and scales them through
	 * InternalImage.resizeBufferedImage. The result is always written back as PNG, so a stored
	 * JPEG becomes PNG bytes after this call. ImageIO.read yields null when no installed reader
	 * recognises the bytes.
	 */
	public void resize(int maxWidth, int maxHeight) throws IOException {
		BufferedImage resizedImage = InternalImage.resizeBufferedImage(
				(ImageIO.read(new ByteArrayInputStream(getImageData()))),
				maxWidth,
				maxHeight);
		ByteArrayOutputStream byteArrayOut = new ByteArrayOutputStream();
		ImageIO.write(resizedImage, IMAGE_TYPE_PNG_LOWERCASE, byteArrayOut);
		setImage(byteArrayOut.toByteArray());
	}

	/**
	 * Returns null when there is no InternalImage or its size is 0, so callers must handle a
	 * missing icon.
	 */
	synchronized public ImageIcon buildImageIconFromInternalImage() {
		if ( (image != null) &&
				(image.getInternalImageSize() > 0)
				) {
			return new ImageIcon (image.getInternalImageData());

		}
		return null;
	}

	@Override
	public void fillDefaultValues() {
		imageType = 0;
		code = "";
		imageName = "";
		image = new InternalImage();
		freeText = null;
		captureTimestamp = null;
	}

	@Override
	public String toString() {
		return "Image: ID=" + getID() +
				",imageType=" + imageType +
				",code=" + code +
				",imageName=" + imageName +
				",captureTimestamp=" + captureTimestamp;
	}

	public void setFreeText(String freeText) {
		this.freeText = freeText;
	}

	public String getFreeText() {
		return freeText;
	}

	/**
	 * Timestamp is mutable, so both the setter and getter copy it through getTime. That copy keeps
	 * milliseconds but drops any finer nanoseconds, e.g. 12:00:00.123456789 comes back as
	 * 12:00:00.123.
	 */
	public void setCaptureTimestamp(Timestamp captureTimestamp) {
		this.captureTimestamp = (captureTimestamp != null) ? new Timestamp(captureTimestamp.getTime()) : null;
	}

	public Timestamp getCaptureTimestamp() {
		return (captureTimestamp != null) ? new Timestamp(captureTimestamp.getTime()) : null;
	}

	/**
	 * Compares the text after the last dot, ignoring case: "scan.Bmp" gives "Bmp", which is true.
	 * With no dot, lastIndexOf is -1, so the whole path is compared and "bmp" alone is also true.
	 * A null path throws.
	 */
	public static boolean isBMPImage(String imgPath){
		String imgType = imgPath.substring(imgPath.lastIndexOf('.') + 1);
		return IMAGE_TYPE_BMP_UPPERCASE.equalsIgnoreCase(imgType);
	}

	/**
	 * Reads the file's bytes through InternalImage.getImageData and stores them via setImage. It
	 * locks the same monitor as buildImageIconFromInternalImage, but setImage and resize take no
	 * lock.
	 */
	synchronized public void saveImage (File imageFile) throws IOException {
		setImage(InternalImage.getImageData(imageFile));
	}
}
