/*
 * Converts WearerEmployment model objects into DTOWearerEmploymentSmall transfer objects and turns
 * those DTOs into table rows for display. fromViewObjectToModelObject builds the DTO, flattening
 * the wearer, distribution point, locker, dispenser and delivery point into ID/code/description
 * pairs. It picks the flag description in the language given to the constructor. mapObjectToRow
 * then lays each DTO out as its ID followed by the 36 values getRow returns for columns 0 to 35.
 * getRow turns any NullPointerException into a null cell, so missing references show as empty
 * cells rather than failing the row.
 */
package obvatia.bl.garment;

import obvatia.bl.customer.Language;
import obvatia.dto.DTOCode;
import obvatia.dto.DTONumber;
import obvatia.dto.garment.DTOWearerEmploymentSmall;
import obvatia.dto.garment.DTOWearerSmall;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;

public class WearersTableRowHelper
extends TableRowHelper
implements ITableRowHelper {

    /**
     * Read only when picking the wearer flag's description in fromViewObjectToModelObject; the
     * same helper therefore always renders flags in one language.
     */
    private Language crtLanguage;

    /**
     * Column numbers as understood by getRow; in a row built by mapObjectToRow, column col sits at
     * list index col + 1 because the employment ID comes first.
     */
    public static final int WEARER_USES_DESCRIPTION = 33;
    public static final int WEAREREMPLOYMENT_WEARER_ID = 34;
    public static final int WEAREREMPLOYMENT_CODE_LABEL_LAYOUT = 35;
    public static final int WEAREREMPLOYMENT_NAME_LABEL_LAYOUT = 36;

    public WearersTableRowHelper(Language crtLanguage) {
        this.crtLanguage = crtLanguage;
    }

    @Override
    public ArrayList mapObjectToRow(Object obj) {
        DTOWearerEmploymentSmall wearerEmployment = (DTOWearerEmploymentSmall) obj;
        // Capacity 37 is the leading ID cell plus the 36 columns filled by the loop below.
        ArrayList row = new ArrayList(37);
        // the first cell holds the employment ID, the columns follow it
        row.add(wearerEmployment.getID());
        // Each column is fetched separately, so one row calls
        // ProxyAppServer.getInstance().getSysUserName once for column 23.
        for (int i = 0; i < 36; i++) {
            row.add(getRow(wearerEmployment, i));
        }
        return row;
    }

    @Override
    public Object fromViewObjectToModelObject(Object obj) {
        // Objects that are not WearerEmployment, such as an already converted DTO, are returned
        // unchanged.
        if (!(obj instanceof WearerEmployment)) {
            return obj;
        }
        WearerEmployment we = (WearerEmployment) obj;
        // The wearer is dereferenced without a null check and nothing here catches the exception,
        // so a WearerEmployment must carry a wearer.
        DTOWearerSmall wearerSmall = new DTOWearerSmall(we.getWearer().getID());
        wearerSmall.setNumber(we.getWearer().getWearerNumber());
        wearerSmall.setSearchName(we.getWearer().getSearchName());
        wearerSmall.setFullName(we.getWearer().getFullName());
        wearerSmall.setEmblemName(we.getWearer().getEmblemName());
        wearerSmall.setCustomerEmployeeNumber(
                we.getWearer().getCustomerEmployeeNumber());
        wearerSmall.setSex(we.getWearer().getSex());
        wearerSmall.setDummyForPool(we.getWearer().isDummyForPool());
        wearerSmall.setDateActive(we.getWearer().getDateActive());
        wearerSmall.setDateInactive(we.getWearer().getDateInactive());
        wearerSmall.setRemark(we.getWearer().getRemark());

        if (we.getWearer().getFlag() == null) {
            wearerSmall.setFlag(null);
        } else {
            String desc = null;
            // If the flag has no description for crtLanguage the NullPointerException is swallowed
            // and desc stays null. The flag DTO is still built with its ID and code.
            try {
                desc = we.getWearer().getFlag().
                        getDescription(crtLanguage).getDescription();
            } catch (NullPointerException npe) {
            }
            wearerSmall.setFlag(new DTOCode(
                    we.getWearer().getFlag().getID(),
                    we.getWearer().getFlag().getCode(), desc));
        }
        wearerSmall.setFirstName(we.getWearer().getFirstName());

        DTOWearerEmploymentSmall wearerEmploymentSmall =
                new DTOWearerEmploymentSmall(we.getID());

        wearerEmploymentSmall.setDTOWearer(wearerSmall);
        wearerEmploymentSmall.setSequenceNumber(we.getSequenceNumber());

        // Without a distribution point, none of the department, distribution point or cost center
        // DTOs are set. The department and the cost center are each optional within a present
        // distribution point.
        if (we.getDistributionPoint() != null) {
            if (we.getDistributionPoint().getDepartment() != null) {
                wearerEmploymentSmall.setDTODeptPerDistributionPoint(
                        new DTONumber(
                        we.getDistributionPoint().getDepartment().getID(),
                        we.getDistributionPoint().getDepartment().getNumber(),
                        we.getDistributionPoint().getDepartment().getDescription()));
            }

            wearerEmploymentSmall.setDistributionPoint(
                    new DTONumber(
                    we.getDistributionPoint().getID(),
                    we.getDistributionPoint().getDistributionPointNumber(),
                    we.getDistributionPoint().getDescription()));
            if (we.getDistributionPoint().getCostCenter() != null) {

                wearerEmploymentSmall.setDistributionPointCostCenter(
                        new DTOCode(
                        we.getDistributionPoint().getCostCenter().getID(),
                        we.getDistributionPoint().getCostCenter().getCode(),
                        we.getDistributionPoint().getCostCenter().getDescription()));
            }
        }

        // Clearing the locker also clears its delivery point, since getRow columns 11 and 12 fall
        // back to that delivery point.
        if (we.getLocker() == null) {
            wearerEmploymentSmall.setLocker(null);
            wearerEmploymentSmall.setLockerDeliveryPoint(null);

        } else {
            // In the locker DTO the code holds the bank and the description holds the locker,
            // which is what getRow columns 5 and 6 show.
            wearerEmploymentSmall.setLocker(
                    new DTOCode(we.getLocker().getID(),
                    we.getLocker().getBank(), we.getLocker().getLocker()));
            // The locker's delivery point is dereferenced without a check, so any locker must have
            // one.
            wearerEmploymentSmall.setLockerDeliveryPoint(new DTOCode(
                    we.getLocker().getDeliveryPoint().getID(),
                    we.getLocker().getDeliveryPoint().getCode(),
                    we.getLocker().getDeliveryPoint().getDescription()));
        }
        if (we.getExternalLocker() == null) {
            wearerEmploymentSmall.setExternalLocker(null);
        } else {
            wearerEmploymentSmall.setExternalLocker(
                    new DTOCode(we.getExternalLocker().getID(),
                    we.getExternalLocker().getBank(),
                    we.getExternalLocker().getLocker()));
        }
        if (we.getWearerFunction() == null) {
            wearerEmploymentSmall.setWearerFunction(null);
        } else {
            wearerEmploymentSmall.setWearerFunction(
                    new DTOCode(we.getWearerFunction().getID(),
                    we.getWearerFunction().getCode(),
                    we.getWearerFunction().getDescription()));
        }
        if (we.getGarmentDispenser() == null) {
            wearerEmploymentSmall.setGarmentDispenser(null);
            wearerEmploymentSmall.setGarmentDispenserDeliveryPoint(null);
        } else {
            wearerEmploymentSmall.setGarmentDispenser(
                    new DTOCode(we.getGarmentDispenser().getID(),
                    we.getGarmentDispenser().getCode(),
                    we.getGarmentDispenser().getDescription()));
            // As with the locker, a garment dispenser must have a delivery point, since it is
            // dereferenced directly.
            wearerEmploymentSmall.setGarmentDispenserDeliveryPoint(
                    new DTOCode(
                    we.getGarmentDispenser().getDeliveryPoint().getID(),
                    we.getGarmentDispenser().getDeliveryPoint().getCode(),
                    we.getGarmentDispenser().getDeliveryPoint().getDescription()));
        }
        // This directly assigned delivery point takes priority over the locker's and the
        // dispenser's in getRow columns 11 and 12.
        if (we.getDeliveryPoint() == null) {
            wearerEmploymentSmall.setDeliveryPoint(null);
        } else {
            wearerEmploymentSmall.setDeliveryPoint(
                    new DTOCode(we.getDeliveryPoint().getID(),
                    we.getDeliveryPoint().getCode(),
                    we.getDeliveryPoint().getDescription()));
        }
        // These plain values are copied whether or not the optional references above are present.
        wearerEmploymentSmall.setSystemUserID(we.getSystemUserID());
        wearerEmploymentSmall.setTimestamp(we.getTimestamp());
        wearerEmploymentSmall.setCardNumber(we.getCardNumber());
        wearerEmploymentSmall.setDispenseCredit(we.getDispenseCredit());
        return wearerEmploymentSmall;
    }

    /**
     * Maps a column number to the value shown in that cell. Columns that dereference optional
     * parts without a check, such as 4 and 22 (department), 28 and 29 (distribution point) or 30
     * and 31 (cost center), return null through the catch when the part is missing. So does every
     * wearer column if the DTO has no wearer.
     */
    public Object getRow(DTOWearerEmploymentSmall wearerEmployment, int col) {
        try {
            DTOWearerSmall wearerS = wearerEmployment.getDTOWearer();
            switch (col) {
                case 0:
                    return wearerS.getNumber();
                case 1:
                    return wearerS.getSearchName();
                case 2:
                    return wearerS.getFullName();
                case 3:
                    return wearerEmployment.getSequenceNumber();
                case 4:
                    return wearerEmployment.getDTODeptPerDistributionPoint().getName();
                case 5:
                    return wearerEmployment.getLocker() == null ? null : wearerEmployment.getLocker().getCode();
                case 6:
                    return wearerEmployment.getLocker() == null ? null : wearerEmployment.getLocker().getDescription();
                case 7:
                    return wearerEmployment.getWearerFunction() == null ? null : wearerEmployment.getWearerFunction().getCode();
                case 8:
                    return wearerEmployment.getWearerFunction() == null ? null : wearerEmployment.getWearerFunction().getDescription();
                case 9:
                    return wearerEmployment.getGarmentDispenser() == null ? null : wearerEmployment.getGarmentDispenser().getCode();
                case 10:
                    return wearerEmployment.getGarmentDispenser() == null ? null : wearerEmployment.getGarmentDispenser().getDescription();
                case 11:
                    // Takes the first delivery point present: the direct one, then the locker's,
                    // then the dispenser's. When all three are null there is no return, so control
                    // falls into case 12 and ends at its return null.
                    if (wearerEmployment.getDeliveryPoint() != null) {
                        return wearerEmployment.getDeliveryPoint().getCode();
                    } else if (wearerEmployment.getLockerDeliveryPoint() != null) {
                        return wearerEmployment.getLockerDeliveryPoint().getCode();
                    } else if (wearerEmployment.getGarmentDispenserDeliveryPoint() != null) {
                        return wearerEmployment.getGarmentDispenserDeliveryPoint().getCode();
                    }
                case 12:
                    if (wearerEmployment.getDeliveryPoint() != null) {
                        return wearerEmployment.getDeliveryPoint().getDescription();
                    } else if (wearerEmployment.getLockerDeliveryPoint() != null) {
                        return wearerEmployment.getLockerDeliveryPoint().getDescription();
                    } else if (wearerEmployment.getGarmentDispenserDeliveryPoint() != null) {
                        return wearerEmployment.getGarmentDispenserDeliveryPoint().getDescription();
                    }
                    return null;
                case 13:
                    return wearerS.getEmblemName();
                case 14:
                    return wearerS.getCustomerEmployeeNumber();
                case 15:
                    return wearerS.getSex();
                case 16:
                    return wearerS.isDummyForPool();
                case 17:
                    return wearerS.getDateActive();
                case 18:
                    return wearerS.getDateInactive();
                case 19:
                    return wearerS.getRemark();
                case 20:
                    return wearerS.getFlag() == null ? null : wearerS.getFlag().getCode();
                case 21:
                    return wearerS.getFlag() == null ? null : wearerS.getFlag().getDescription();
                case 22:
                    // Same department reference as column 4, but the number instead of the name.
                    return wearerEmployment.getDTODeptPerDistributionPoint().getNumber();
                case 23:
                    // Resolves the stored system user ID to a name through the application server
                    // proxy on every call. The result is not kept in the DTO.
                    return ProxyAppServer.getInstance().getSysUserName(
                            wearerEmployment.getSystemUserID());
                case 24:
                    return wearerEmployment.getTimestamp();
                case 25:
                    return wearerS.getFirstName();
                case 26:
                    return wearerEmployment.getCardNumber();
                case 27:
                    // Dispense credit is only shown for employments with a garment dispenser;
                    // otherwise the cell is null even if a credit value is stored.
                    return wearerEmployment.getGarmentDispenser() == null ? null : wearerEmployment.getDispenseCredit();
                case 28:
                    return wearerEmployment.getDistributionPoint().getNumber();
                case 29:
                    return wearerEmployment.getDistributionPoint().getName();
                case 30:
                    return wearerEmployment.getDistributionPointCostCenter().getCode();
                case 31:
                    return wearerEmployment.getDistributionPointCostCenter().getDescription();
                // An external locker outranks everything, then a locker, then a dispenser. For
                // example, an employment with both a locker and an external locker gives "4", one
                // with only a dispenser gives "2", and one with none of them gives "3".
                case 32:
                    // statistics category: external locker, locker, dispenser or none
                    return wearerEmployment.getExternalLocker() == null ? (
                            wearerEmployment.getLocker() == null ? (
                            wearerEmployment.getGarmentDispenser() == null ? "3" : "2")
                    : "1") : "4";
                case 33:
                    // Returns the wearer's own ID, unlike the leading row cell, which holds the
                    // employment ID.
                    return wearerS.getID();
                case 34:
                    return wearerEmployment.getCodeLabelLayout();
                case 35:
                    return wearerEmployment.getNameLabelLayout();
            }
        } catch (NullPointerException npe) {
            // A null cell hides which reference was missing; callers see the same value as for an
            // unset field.
            return null;
        }
        // Reached for any column outside 0 to 35.
        return null;
    }
}
