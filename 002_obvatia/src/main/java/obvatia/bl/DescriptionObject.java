package obvatia.bl;

import obvatia.bl.customer.Language;

import java.io.Serializable;

/**
 * A text (a description or a code) of a business object in one language.
 */
public class DescriptionObject implements Serializable {

	/**
	 * Both fields stay null until set, and the setters take any value.
	 */
	private Language language;

	private String description;

	public Language getLanguage() {
		return language;
	}

	public void setLanguage(Language language) {
		this.language = language;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
