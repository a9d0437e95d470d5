/*
 * Adds a plain description and a list of per-language description objects to a persistent object,
 * with lookup by language and a copy that does not share the list.
 */
package obvatia.bl;

import obvatia.bl.customer.Language;

import java.util.ArrayList;

/**
 * A business object with a description, and its descriptions per language.
 */
public abstract class PersistentObjectDesc extends PersistentObject {

	private String description;

	/**
	 * Holds DescriptionObject elements in a raw list; it may be null after
	 * setAllDescriptions(null).
	 */
	protected ArrayList descriptionObject = new ArrayList();

	public PersistentObjectDesc() {
		super();
	}

	public PersistentObjectDesc(long id) {
		super(id);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the description in the language, or null when there is none
	 */
	public DescriptionObject getDescription(Language language) {
		if (descriptionObject == null) {
			return null;
		}
		// Linear search in which the first element with an equal language wins. Each element must
		// be a DescriptionObject with a non-null language.
		for (Object description : descriptionObject) {
			if (((DescriptionObject) description).getLanguage().equals(language)) {
				return (DescriptionObject) description;
			}
		}
		return null;
	}

	/**
	 * Returns the live list, so changes through it affect this object.
	 */
	public ArrayList getAllDescriptions() {
		return descriptionObject;
	}

	public void setAllDescriptions(ArrayList allDescriptions) {
		descriptionObject = allDescriptions;
	}

	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
		description = "";
	}

	@Override
	public PersistentObject makeCopy() {
		PersistentObjectDesc copy = (PersistentObjectDesc) super.makeCopy();
		// Copies the list so that adding or removing descriptions in the copy leaves the original
		// alone, although the DescriptionObject elements are shared.
		copy.descriptionObject = descriptionObject == null ? null : new ArrayList(descriptionObject);
		return copy;
	}
}
