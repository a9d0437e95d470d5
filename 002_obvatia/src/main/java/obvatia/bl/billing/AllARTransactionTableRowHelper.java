/*
 * Flattens one ARTransaction into a 32-cell positional row for a table. Visible values come first
 * (IDs, dates, amounts, customer, route and plant details). Two null slots follow, then the
 * transaction itself at index 27 and its type number, business unit ID, bill-to link ID and remit
 * batch number. The constructor fixes the language used for type descriptions and the cache that
 * turns system user IDs into names.
 */
package obvatia.bl.billing;

import obvatia.bl.customer.Language;
import obvatia.bl.session.IAppServerCache;
import obvatia.util.ABSDateUtils;
import obvatia.util.ITableRowHelper;
import obvatia.util.TableRowHelper;

import java.sql.Date;
import java.util.ArrayList;

public class AllARTransactionTableRowHelper extends TableRowHelper implements ITableRowHelper {

  private Language crtLanguage;
  private IAppServerCache appServerCache;

  public AllARTransactionTableRowHelper(IAppServerCache appServerCache, Language crtLanguage) {
    this.appServerCache = appServerCache;
    this.crtLanguage = crtLanguage;
  }

  @Override
  public ArrayList mapObjectToRow(Object o) {

    //object @ column 27
    // businessUnitID @ column 29
    // billtoCustomerLinkId @ column 30

    ARTransaction at = (ARTransaction) o;

    ArrayList row = new ArrayList();
    row.add(Long.valueOf(at.getID())); // 0
    row.add(at.getArtransactionDate());
    row.add(at.getDebitCredit());
    try {
      // If building the description throws NullPointerException, the type code fills index 3
      // instead; either way exactly one cell is added, so every later index stays fixed.
      row.add(at.getARTransactionType().getDescription(crtLanguage));
    } catch (NullPointerException ex) {
      row.add(at.getARTransactionType().getCode());
    }

    row.add(at.getRemitIdentification());
    row.add(Long.valueOf(at.getInvoiceNumber()));
    row.add(Double.valueOf(at.getAmount()));
    row.add(Double.valueOf(at.getTotalAppliedAmount()));
    row.add(at.getRemark());

    // A missing delivery link still adds two empty strings, keeping the currency code at index 11.
    if (at.getDelToCustomerLink() != null) {
      row.add(Long.valueOf(at.getDelToCustomerLink().getCustomerNumber()));
      row.add(at.getDelToCustomerLink().getName()); // 10
    } else {
      row.add("");
      row.add("");
    }

    row.add(at.getCurrency().getCode());

    if (at.getRoute() != null) {
      row.add(Integer.valueOf(at.getRoute().getRouteNumber()));
    } else {
      row.add("");
    }

    row.add(Integer.valueOf(at.getPaymenttype()));
    // Index 14 is the user name looked up in the cache, not the raw system user ID.
    row.add(appServerCache.getSysUserName(at.getSystemUserID()));
    row.add(at.getTimestamp());
    //Payment terms due date
    row.add(at.getInvoiceHeader() != null ? at.getInvoiceHeader().getPaymentTermsDueDate() : null); // 16
    //Number of days in between
    row.add(at.getInvoiceHeader() != null ? ABSDateUtils.getNoDaysInBetween(new Date(System.currentTimeMillis()), at.getInvoiceHeader().getPaymentTermsDueDate()) : null);
    //Bill to link
    if (at.getBillToCustomerLinK() != null) {
      row.add(Long.valueOf(at.getBillToCustomerLinK().getCustomerNumber()));
      row.add(at.getBillToCustomerLinK().getName());// 19
    } else {
      row.add("");
      row.add("");
    }

    // Plant code + description of the process business unit
    row.add(at.getProcessBusinessUnit() != null && at.getProcessBusinessUnit().getPlant() != null ? at.getProcessBusinessUnit().getPlant().getCode() : null);
    // Index 21, like index 20, is null when either the process business unit or its plant is
    // missing.
    row.add(at.getProcessBusinessUnit() != null && at.getProcessBusinessUnit().getPlant() != null ? at.getProcessBusinessUnit().getPlant().getName() : null);
    row.add(at.getOriginalArtransactionDate());
    row.add(at.getOriginalArtransTypeDesc());
    row.add(at.getPaymentReference());
    // extra space for ABSValueHolder at column 25
    row.add(null);
    // Indexes 25 and 26 are only null placeholders here.
    row.add(null);//26
    // The source object sits in the row beside its display values.
    row.add(at);//27
    row.add(Integer.valueOf(at.getARTransactionType().getTypeNumber()));//28
    row.add(Long.valueOf(at.getBusinessUnit().getID()));//29
    if (at.getBillToCustomerLinK() != null) {
      row.add(Long.valueOf(at.getBillToCustomerLinK().getID()));//30
    } else {
      // Without a bill-to link, index 30 holds Integer -1 rather than a Long.
      row.add(Integer.valueOf(-1));
    }
    // A missing remit batch gives -1, boxed as a Long.
    row.add(Long.valueOf(at.getRemitBatch() != null ? at.getRemitBatch().getBatchNumber() : -1));//remit batch number 31

    return row;
  }
}
