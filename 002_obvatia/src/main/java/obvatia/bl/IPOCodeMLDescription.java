package obvatia.bl;

/**
 * A business object with a code and descriptions in several languages.
 */
public interface IPOCodeMLDescription {

	/**
	 * The code is set and read apart from the per-language descriptions.
	 */
	String getCode();

	void setCode(String code);
}
