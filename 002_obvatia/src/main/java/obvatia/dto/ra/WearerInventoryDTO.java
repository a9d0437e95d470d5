/*
 * Carries one wearer inventory record in two encodings. Jackson JSON reads and writes the short
 * keys given by @JsonProperty on the fields. JAXB XML uses attributes with matching short names,
 * declared by @XmlAttribute on the setters, under the root element winv. Nested modification
 * records travel as a wrapped list of wearerInvMod elements. The class does no validation or
 * conversion, so whatever a producer puts into a field is returned unchanged.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "winv")
public class WearerInventoryDTO implements Serializable {
	/**
	 * Each JSON key here equals the XML attribute name on the matching setter, so both formats
	 * share one vocabulary. Renaming one side without the other would make the JSON and XML forms
	 * disagree.
	 */
	@JsonProperty("CU")
	private long customerID;
	@JsonProperty("WR")
	private long wearerID;
	@JsonProperty("WE")
	private long wearerEmploymentID;
	@JsonProperty("WI")
	private long wearerInventoryID;
	@JsonProperty("PI")
	private long productID;
	@JsonProperty("SI")
	private long sizeID;
	@JsonProperty("FI")
	private long finishingMethodID;
	@JsonProperty("TI")
	private long emblemTemplateID;
	@JsonProperty("RM")
	private String remark;
	@JsonProperty("MI")
	private int maxInv;
	@JsonProperty("CI")
	private int circInv;
	@JsonProperty("CW")
	private int changesPerWeek;
	/**
	 * Dates are stored as raw long numbers with no conversion in this class; both dates pass
	 * through exactly as the producer encoded them.
	 */
	@JsonProperty("DA")
	private long dateActive;
	@JsonProperty("DI")
	private long dateInactive;
	/**
	 * Because this is a primitive boolean, a payload without the AC key or attribute leaves it
	 * false.
	 */
	@JsonProperty("AC")
	private boolean activeYN;
	@JsonProperty("LCIL")
	private long extLossChargeInvoiceLineID;
	@JsonProperty("RPP")
	private double replacementPrice;
	@JsonProperty("SG")
	private long specialGradeId;
	@JsonProperty("SST")
	private boolean suppressStateTaxLoss;
	/**
	 * Starts as an empty list, so a payload that has no modifications gives an empty list rather
	 * than null. The setter can still replace it with any list the caller passes, including null.
	 */
	@JsonProperty("WIM")
	private List<WearerInventoryModDTO> wearerInvModifications = new ArrayList<WearerInventoryModDTO>();

	/**
	 * JAXB annotations sit on the setters rather than the fields. required = true marks the
	 * attribute as mandatory in a generated schema, but a primitive field whose attribute is
	 * absent still keeps its default of zero.
	 */
	@XmlAttribute(name = "CU", required = true)
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public long getCustomerID() {
		return customerID;
	}

	@XmlAttribute(name = "WR", required = true)
	public void setWearerID(long wearerID) {
		this.wearerID = wearerID;
	}

	public long getWearerID() {
		return wearerID;
	}

	@XmlAttribute(name = "WE", required = false)
	public void setWearerEmploymentID(long wearerEmploymentID) {
		this.wearerEmploymentID = wearerEmploymentID;
	}

	public long getWearerEmploymentID() {
		return wearerEmploymentID;
	}

	@XmlAttribute(name = "WI", required = false)
	public void setWearerInventoryID(long wearerInventoryID) {
		this.wearerInventoryID = wearerInventoryID;
	}

	public long getWearerInventoryID() {
		return wearerInventoryID;
	}

	@XmlAttribute(name = "PI", required = true)
	public void setProductID(long productID) {
		this.productID = productID;
	}

	public long getProductID() {
		return productID;
	}

	@XmlAttribute(name = "SI", required = true)
	public void setSizeID(long sizeID) {
		this.sizeID = sizeID;
	}

	public long getSizeID() {
		return sizeID;
	}

	@XmlAttribute(name = "FI", required = true)
	public void setFinishingMethodID(long finishingMethodID) {
		this.finishingMethodID = finishingMethodID;
	}

	public long getFinishingMethodID() {
		return finishingMethodID;
	}

	@XmlAttribute(name = "TI", required = false)
	public void setEmblemTemplateID(long emblemTemplateID) {
		this.emblemTemplateID = emblemTemplateID;
	}

	public long getEmblemTemplateID() {
		return emblemTemplateID;
	}

	@XmlAttribute(name = "RM", required = false)
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	@XmlAttribute(name = "MI", required = true)
	public void setMaxInv(int maxInv) {
		this.maxInv = maxInv;
	}

	public int getMaxInv() {
		return maxInv;
	}

	@XmlAttribute(name = "CI", required = true)
	public void setCircInv(int circInv) {
		this.circInv = circInv;
	}

	public int getCircInv() {
		return circInv;
	}

	@XmlAttribute(name = "CW", required = true)
	public void setChangesPerWeek(int changesPerWeek) {
		this.changesPerWeek = changesPerWeek;
	}

	public int getChangesPerWeek() {
		return changesPerWeek;
	}

	@XmlAttribute(name = "DA", required = true)
	public void setDateActive(long dateActive) {
		this.dateActive = dateActive;
	}

	public long getDateActive() {
		return dateActive;
	}

	@XmlAttribute(name = "DI", required = false)
	public void setDateInactive(long dateInactive) {
		this.dateInactive = dateInactive;
	}

	public long getDateInactive() {
		return dateInactive;
	}

	@XmlAttribute(name = "AC", required = false)
	public void setActiveYN(boolean activeYN) {
		this.activeYN = activeYN;
	}

	public boolean isActiveYN() {
		return activeYN;
	}

	public long getExtLossChargeInvoiceLineID() {
		return extLossChargeInvoiceLineID;
	}

	@XmlAttribute(name = "LCIL", required = false)
	public void setExtLossChargeInvoiceLineID(long extLossChargeInvoiceLineID) {
		this.extLossChargeInvoiceLineID = extLossChargeInvoiceLineID;
	}

	public double getReplacementPrice() {
		return replacementPrice;
	}

	/**
	 * Stored as a double, so a decimal price is held as a binary floating-point approximation.
	 */
	@XmlAttribute(name = "RPP", required = false)
	public void setReplacementPrice(double replacementPrice) {
		this.replacementPrice = replacementPrice;
	}

	/**
	 * The wrapper puts one outer wearerInvModList element around the repeated wearerInvMod
	 * children. The setter keeps the caller's list reference, so later changes to that list show
	 * through the getter.
	 */
	@XmlElementWrapper(name = "wearerInvModList")
	@XmlElement(name = "wearerInvMod")
	public void setWearerInvModifications(List<WearerInventoryModDTO> wearerInvModifications) {
		this.wearerInvModifications = wearerInvModifications;
	}

	public List<WearerInventoryModDTO> getWearerInvModifications() {
		return wearerInvModifications;
	}

	public long getSpecialGradeId() {
		return specialGradeId;
	}

	@XmlAttribute(name = "SG", required = false)
	public void setSpecialGradeId(long specialGradeId) {
		this.specialGradeId = specialGradeId;
	}

	public boolean isSuppressStateTaxLoss() {
		return suppressStateTaxLoss;
	}

	/**
	 * As with AC, when the SST attribute or key is absent this stays false.
	 */
	@XmlAttribute(name = "SST", required = false)
	public void setSuppressStateTaxLoss(boolean suppressStateTaxLoss) {
		this.suppressStateTaxLoss = suppressStateTaxLoss;
	}
}
