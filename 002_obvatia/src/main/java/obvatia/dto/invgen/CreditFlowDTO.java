/*
 * Holds the choices and data for one credit flow as a plain mutable bean. It carries a set of
 * boolean options, two free-text remarks, a RouteControl, and two InvoiceHeader references, one
 * for the original invoice and one for the credit invoice. No method checks or combines values:
 * each getter returns the field as last set. Callers therefore own any consistency between related
 * flags, such as settleNow, openCashApplication and applyOrOpenCashApplicationSelected.
 */
package obvatia.dto.invgen;

import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.billing.RouteControl;

import java.io.Serializable;

public class CreditFlowDTO implements Serializable {
	/**
	 * Every boolean starts false and every reference starts null until its setter runs, so a fresh
	 * instance reads as no option chosen and no invoice attached.
	 */
	private boolean assignToRoute;
	private boolean settleNow;
	private boolean applyOrOpenCashApplicationSelected;
	private boolean openCashApplication;
	private boolean houseRouteOnly;
	private String creditRemark;
	private String internalRemark;
	private RouteControl routeControl;
	/**
	 * The original and credit headers are kept in separate fields, and each setter stores the
	 * reference it receives. Later changes to that InvoiceHeader object are therefore visible
	 * through this DTO.
	 */
	private InvoiceHeader originalInvoiceHeader;
	private InvoiceHeader creditInvoiceHeader;
	private boolean cancelAction;
	private boolean negativeManualInvoiceFlow;
	/**
	 * Unlike the other flags, this field keeps an "is" prefix in its own name. Its bean property
	 * is still routeBasedManualInvoice, read through isRouteBasedManualInvoice and written through
	 * setRouteBasedManualInvoice.
	 */
	private boolean isRouteBasedManualInvoice;
	
	public boolean isAssignToRoute() {
		return assignToRoute;
	}
	public void setAssignToRoute(boolean assignToRoute) {
		this.assignToRoute = assignToRoute;
	}
	public boolean isSettleNow() {
		return settleNow;
	}
	public void setSettleNow(boolean settleNow) {
		this.settleNow = settleNow;
	}
	public boolean isApplyOrOpenCashApplicationSelected() {
		return applyOrOpenCashApplicationSelected;
	}
	public void setApplyOrOpenCashApplicationSelected(boolean applyOrOpenCashApplicationSelected) {
		this.applyOrOpenCashApplicationSelected = applyOrOpenCashApplicationSelected;
	}
	public boolean isHouseRouteOnly() {
		return houseRouteOnly;
	}
	public void setHouseRouteOnly(boolean houseRouteOnly) {
		this.houseRouteOnly = houseRouteOnly;
	}
	
	public String getCreditRemark() {
		return creditRemark;
	}
	public void setCreditRemark(String creditRemark) {
		this.creditRemark = creditRemark;
	}
	public String getInternalRemark() {
		return internalRemark;
	}
	public void setInternalRemark(String internalRemark) {
		this.internalRemark = internalRemark;
	}
	public RouteControl getRouteControl() {
		return routeControl;
	}
	public void setRouteControl(RouteControl routeControl) {
		this.routeControl = routeControl;
	}
	public InvoiceHeader getOriginalInvoiceHeader() {
		return originalInvoiceHeader;
	}
	/**
	 * Although the parameter is named invoiceHeader, this writes only originalInvoiceHeader. The
	 * credit header is set separately through setCreditInvoiceHeader.
	 */
	public void setOriginalInvoiceHeader(InvoiceHeader invoiceHeader) {
		this.originalInvoiceHeader = invoiceHeader;
	}
	public boolean isOpenCashApplication() {
		return openCashApplication;
	}
	public void setOpenCashApplication(boolean openCashApplication) {
		this.openCashApplication = openCashApplication;
	}
	public InvoiceHeader getCreditInvoiceHeader() {
		return creditInvoiceHeader;
	}
	public void setCreditInvoiceHeader(InvoiceHeader creditInvoiceHeader) {
		this.creditInvoiceHeader = creditInvoiceHeader;
	}
	public boolean isCancelAction() {
		return cancelAction;
	}
	public void setCancelAction(boolean cancelAction) {
		this.cancelAction = cancelAction;
	}
	public boolean isNegativeManualInvoiceFlow() {
		return negativeManualInvoiceFlow;
	}
	public void setNegativeManualInvoiceFlow(boolean negativeManualInvoiceFlow) {
		this.negativeManualInvoiceFlow = negativeManualInvoiceFlow;
	}
	public boolean isRouteBasedManualInvoice() {
		return isRouteBasedManualInvoice;
	}
	public void setRouteBasedManualInvoice(boolean isRouteBasedManualInvoice) {
		this.isRouteBasedManualInvoice = isRouteBasedManualInvoice;
	}
}
