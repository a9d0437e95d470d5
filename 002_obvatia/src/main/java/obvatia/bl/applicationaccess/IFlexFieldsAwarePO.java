package obvatia.bl.applicationaccess;

import java.util.ArrayList;

/**
 * A business object that holds the flex fields of its dialogs.
 */
public interface IFlexFieldsAwarePO {

	ArrayList<DialogFlexFields> getAllDialogFlexFields();

	void setAllDialogFlexFields(ArrayList<DialogFlexFields> allDialogFlexFields);
}
