package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.RouteControlExtraInfo;
import obvatia.bl.billing.Stop;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.plant.Depot;
import obvatia.bl.plant.DistrictPlant;
import obvatia.bl.plant.Employee;
import obvatia.bl.plant.Plant;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Time;
import java.util.ArrayList;
import java.util.List;

/**
 * A route in a plant.
 */
public class Route extends PersistentObject {

  /** Outconfirm this route always with PlannedRoute ? */
  public static final int OUTCONFIRMPLANNEDROUTE_ASK_USER = 1;
  /**
   * Together with ASK_USER these options run from 1 to 3; 0 is not one of them.
   */
  public static final int OUTCONFIRMPLANNEDROUTE_DEFAULT_YES = 2;
  public static final int OUTCONFIRMPLANNEDROUTE_DEFAULT_NO = 3;

  /** No sort order. */
  public static final int SORT_ORDER_NONE = 0;
  /** In normal sort order. */
  public static final int SORT_ORDER_NORMAL = 1;
  /** In reversed sort order. */
  public static final int SORT_ORDER_REVERSED = 2;

  /** Route number for the BlueMartini routes. */
  public static final long ROUTE_NUMBER_BLUEMARTINI = 1000;
  
  /** Route number for the 'subcontractor' / 'third party' route. */
  public static final long ROUTE_NUMBER_SUBCONTRACTOR = 9000;

  /** Name of the routeNumber field. */
  public static final String ROUTENUMBER = "ROUTENUMBER";
  /** Name of the description field. */
  public static final String DESCRIPTION = "DESCRIPTION";
  /** Name of the codeOnLabel field. */
  public static final String CODEONLABEL = "CODEONLABEL";
  /** Name of the startTime field. */
  public static final String STARTTIME = "SCHEDULEDSTARTTIME";
  /** Name of the endTime field. */
  public static final String ENDTIME = "SCHEDULEDENDTIME";
  /** Name of the packingDeadLine field. */
  public static final String PACKINGDEADLINE = "PACKINGDEADLINE";
  /** Name of the loadingDock field. */
  public static final String LOADINGDOCK = "LOADINGDOCK";
  /** Name of the plant_id field. */
  public static final String PLANT = "PLANT";
  /** Name of the depot_id field. */
  public static final String DEPOT = "DEPOT";
  /** Name of the drivingDay_id field. */
  public static final String DRIVINGDAY = "DRIVINGDAY";
  /** Name of the packingDay_id field. */
  public static final String PACKINGDAY = "PACKINGDAY";
  /** Name of the truck_id field. */
  public static final String TRUCK = "TRUCK";
  /** Name of the code of Truck */
  public static final String TRUCKCODE = "TRUCKCODE";
  /** Name of the driver_id field. */
  public static final String DRIVER = "DRIVER";
  /** Name of the putUpReportPerCustomer field. */
  public static final String PUTUPREPORTPERCUSTOMER = "PUTUPREPORTPERCUSTOMER";
  /** Name of the putUpReportPerRoute field. */
  public static final String PUTUPREPORTPERROUTE = "PUTUPREPORTPERROUTE";
  /** Name of the putUpReportPerDepot field. */
  public static final String PUTUPREPORTPERDEPOT = "PUTUPREPORTPERDEPOT";

  /** Name of the putUpReportPerRouteStop field. */
  public static final String PUTUPREPORTROUTESTOP = "PUTUPREPORTROUTESTOP";

  /** Name of the printSoilTicket field. */
  public static final String PRINTSOILTICKET = "PRINTSOILTICKET";

  /** Name of the printOrderForm field. */
  public static final String PRINTORDERFORM = "PRINTORDERFORM";

  /** Name of the printTransportLabels field. */
  public static final String PRINTTRANSPORTLABELS = "PRINTTRANSPORTLABELS";

  /** Name of the bundleTagsFlatw field. */
  public static final String BUNDLETAGSFLATW = "BUNDLETAGSFLATW";

  /** Name of the bundleTagsGarm field. */
  public static final String BUNDLETAGSGARM = "BUNDLETAGSGARM";
  /** Name of the active field. */
  public static final String ACTIVE = "ACTIVE";
  /** Name of the sortBatchDefinition field. */
  public static final String SORTBATCHDEFINITION = "SORTBATCHDEFINITION";
  /** Name of the commisionPayableDriver field. */
  public static final String COMMISSIONPAYABLEDRIVER = "COMMISSIONPAYABLEDRIVER";
  /** Spare route can be used for temporary deliveries of customers. */
  public static final String SPAREROUTE = "SPAREROUTE";

  /** Name of the splitPerPackingDept field. */
  public static final String SPLITPERPACKINGDEPT = "SPLITPERPACKINGDEPT";

  /** Name of the deliveryscheme code field. */
  public static final String DELIVERYSCHEMECODE = "DELIVERYSCHEMECODE";

  /** Name of the deliveryscheme description field. */
  public static final String DELIVERYSCHEMEDESCRIPTION = "DELIVERYSCHEMEDESCRIPTION";

  /** Name of the district code of Route */
  public static final String DISTRICTCODE = "DISTRICTCODE";

  /** District of route **/
  public static final String DISTRICT_ID = "route.DISTRICT_ID";

  /** Name of the district description */
  public static final String DISTRICTDESCRIPTION = "DISTRICTDESCRIPTION";

  /** Employee number of the district of route **/
  public static final String DISTRICTPLANT_EMPLOYEENUMBER = "DISTRICTPLANT_EMPLOYEENUMBER";

  /** Employee name of the district of route **/
  public static final String DISTRICTPLANT_EMPLOYEENAME = "DISTRICTPLANT_EMPLOYEENAME";

  /** Account manager **/
  public static final String ACCOUNTMANAGERNUMBER = "ACCOUNTMANAGERNUMBER";
  public static final String ACCOUNTMANAGERNAME = "ACCOUNTMANAGERNAME";

  /**
   * Unlike the uppercase names above, these keys are in lower or mixed case, so any lookup that
   * matches case must use them exactly as written.
   */
  public static final String SORTBATCHDEFINITION_NR = "sortBatchDefinitionNr";
  public static final String DAYNR = "daynr";
  public static final String SORTBATCHNR = "sortbatchnr";

  public static final String ROUTEMANAGER_NUMBER = "ROUTEMANAGER_NUMBER";
  public static final String ROUTEMANAGER_NAME = "ROUTEMANAGER_NAME";
  public static final String EMPLOYEE_NUMBER = "EMPLOYEENUMBER";

  /**
   * Name of the autoSettle field.
   */
  public static final String AUTO_SETTLE = "AUTOSETTLE";

  /** Put up report per customer */
  /** The put up report shows all customers in a random order */
  public static final int PUTUP_REPORT_PER_CUSTOMER_NONE = 0;

  /** The put up report shows all customers in normal sequence */
  public static final int PUTUP_REPORT_PER_CUSTOMER_SORT_ON_STOP_NUMBER = 1;

  /** The put up report shows all customers in reversed sequence */
  public static final int PUTUP_REPORT_PER_CUSTOMER_SORT_REVERSED_ON_STOP_NUMBER = 2;

  public static final String COLOR = "COLOR";
  public static final String TEXTCOLOR = "TEXTCOLOR";
  /**
   * Values for textColor; TEXTCOLOR_BLACK is the value set by fillDefaultValues.
   */
  public static final int TEXTCOLOR_BLACK= 0;
  public static final int TEXTCOLOR_WHITE = 1;

  /**
   * Values for routeHandling, explained at the field. fillDefaultValues picks
   * ROUTE_HANDLING_OMD_ONLY, while 0 means ROUTE_HANDLING_BOTH.
   */
  public static final int ROUTE_HANDLING_BOTH = 0;
  public static final int ROUTE_HANDLING_ROUTE_ASSISTANT_ONLY = 1;
  public static final int ROUTE_HANDLING_OMD_ONLY = 2;

  /** error message **/
  public static final String CUSTOMER_HAS_NO_VISIT_DAYS_MESSAGE = "Customer has no visit days!";

  /** The number of this route. */
  private int routeNumber;
  /** When a subcontractor delivers the flatwork, we need a code. **/
  private String routeCode;
  /** The description of this route. */
  private String description;
  /** The code on the delivery label (used by production). */
  private String codeOnLabel;
  /** The time this route can leave from the plant. */
  private transient Time startTime;
  /** The time this route has to be back at the plant. */
  private transient Time endTime;
  /** The latest time of packing of this route. */
  private transient Time packingDeadLine;
  /** The loadingDock on which the route is loaded on for delivery. */
  private String loadingDock;
  /** The plant for this route. */
  private Plant plant;
  /** The depot for this route. */
  private Depot depot;
  /** The day on which this route is driven. */
  private Day drivingDay;
  /** The day on which this route is packed. */
  private Day packingDay;
  /** The truck on this route. */
  private Truck truck;
  /** The driver for this route. */
  private Employee driver;
  /** All stops of this route. */
  private List<RouteStop> allRouteStops;
  /** Put up report"s per customer */
  private int putUpReportPerCustomer;
  /** Indicates that this route can produce a putUpReport per route */
  private boolean putUpReportPerRoute;
  /** Indicates that this route can produce a putUpReport per depot */
  private boolean putUpReportPerDepot;
  /** Indicates that this route can produce a putUpReport per RouteStop */
  private int putUpReportPerRouteStop;
  /** Indicates that this route prints a soilticket or not */
  private boolean printSoilTicket;
  /** Route printing option for orderform. Normally it is printed per delivery stop,
	  but is can be splitted per item group, item or not at all. */
  private int printOrderForm;
  /** Route printing option. Normally it is printed per site plant type,
	  but is can be splitted per plant. */
  private int bundleTagsFlatw;
  /** Route printing option. Normally it is printed per order, but this
	  switch changes it to per order item. */
  private int bundleTagsGarm;
  /** active route */
  private boolean active;
  /** SortBatchDefinition of this route **/
  private SortBatchDefinition sortBatchDefinition;
  /** CommisionPayableDriver of this route **/
  private boolean commisionPayableDriver;
  /**
   * See SPAREROUTE: a spare route can be used for temporary deliveries of customers.
   */
  private boolean spareRoute;
  /** SplitPerPackingDept of this route **/
  private boolean splitPerPackingDept;
  /** Delivery Scheme of this route **/
  private DeliveryScheme deliveryScheme;
  /** PrintPickListRSC **/
  private boolean printPickListRSC;
  /** PrintMoutingOrders **/
  private boolean printMoutingOrders;
  /** PrintDismountingOrders **/
  private boolean printDismountingOrders;
  /** PrintSalesNotes **/
  private boolean printSalesNotes;
  /** PrintTransportLabels **/
  private boolean printTransportLabels;
  /** AutoSettle */
  private boolean autoSettle;
  /** District for the route */
  private DistrictPlant district;

  /** Routemanager for the route */
  private Employee routeManager;

  private String dummy;

  // Used so reports can have parameters that sort a report based on field COLOR.
  private String color;

  /** Text color to use for a picked up bundle tag code.
	  @see #TEXTCOLOR_BLACK
		@see #TEXTCOLOR_WHITE */
  private int textColor;
  /**
	 * Route handling of the delivering.
	 * 
	 * BOTH = Handled by route driver & assistant
	 * ROUTE_ASSISTANT_ONLY = Only route assistant
	 * OMD_ONLY = Only OMD
	 */
  private int routeHandling;
  
  /** Number of days before delivery to generate the garment delivery note. **/
  private int daysBeforeToGenerateGarmDelN;
  /** Cached list of inactive stops **/
  private ArrayList<Stop> allInactiveStops;
  /* Main group route */
  private RouteExtraInfo routeExtraInfo;
  /* Flag to indicate whether this route is set as a main route */
  private boolean mainRoute;

  private RouteControlExtraInfo routeControlExtraInfo;


  /**
   * Uses id -1 and fills the default values.
   */
  public Route() {
	this(-1);
  }

  /**
   * Creates a route object with the specified id.
   * Default values are filled.
   * @param id The specified id
   */
  public Route(long id) {
	// Default values are always filled on this path.
	this(id, true);
  }

  /**
   * Creates a route object with the specified id.
   * @param id The specified id
   * @param fillDefault If true the default values are filled.
   */
  public Route(long id, boolean fillDefault) {
	// The superclass receives the id before any default value is filled in.
	super(id);
	// With fillDefault false every field keeps its Java default, which differs from
	// fillDefaultValues: active is false, routeHandling is 0 (ROUTE_HANDLING_BOTH), and the
	// strings are null instead of empty.
	if (fillDefault)
	  fillDefaultValues();
  }

  public int getRouteNumber() {
	return routeNumber;
  }

  /**
   * The route number is an int while ROUTE_NUMBER_BLUEMARTINI and ROUTE_NUMBER_SUBCONTRACTOR are
   * long. A comparison widens the int, and both values fit in an int.
   */
  public void setRouteNumber(int newRouteNumber) {
	routeNumber = newRouteNumber;
  }

  public String getDescription() {
	return description;
  }

  public void setDescription(String newDescription) {
	description = newDescription;
  }

  public String getCodeOnLabel() {
	return codeOnLabel;
  }

  public void setCodeOnLabel(String newCodeOnLabel) {
	codeOnLabel = newCodeOnLabel;
  }

  public java.sql.Time getStartTime() {
	return startTime;
  }

  /**
   * Stores the given Time reference as is. The field is transient and survives serialization only
   * through writeObject.
   */
  public void setStartTime(java.sql.Time newStartTime) {
	startTime = newStartTime;
  }

  public java.sql.Time getEndTime() {
	return endTime;
  }

  /**
   * Stores the given reference. Being transient, it is carried by writeObject as the second long.
   */
  public void setEndTime(java.sql.Time newEndTime) {
	endTime = newEndTime;
  }

  public java.sql.Time getPackingDeadLine() {
	return packingDeadLine;
  }

  /**
   * Stores the given reference. Being transient, it is carried by writeObject as the third long.
   */
  public void setPackingDeadLine(java.sql.Time newPackingDeadLine) {
	packingDeadLine = newPackingDeadLine;
  }

  public String getLoadingDock() {
	return loadingDock;
  }

  public void setLoadingDock(String newLoadingDock) {
	loadingDock = newLoadingDock;
  }

  public Plant getPlant() {
	return plant;
  }

  public void setPlant(Plant newPlant) {
	plant = newPlant;
  }

  public Depot getDepot() {
	return depot;
  }

  public void setDepot(Depot newDepot) {
	depot = newDepot;
  }

  public Day getDrivingDay() {
	return drivingDay;
  }

  public void setDrivingDay(Day newDrivingDay) {
	drivingDay = newDrivingDay;
  }

  public Day getPackingDay() {
	return packingDay;
  }

  public void setPackingDay(Day newPackingDay) {
	packingDay = newPackingDay;
  }

  public Truck getTruck() {
	return truck;
  }

  public void setTruck(Truck newTruck) {
	truck = newTruck;
  }

  public Employee getDriver() {
	return driver;
  }

  public void setDriver(Employee newDriver) {
	driver = newDriver;
  }

  public int getPutUpReportPerCustomer() {
	return putUpReportPerCustomer;
  }

  /**
   * Expects one of the PUTUP_REPORT_PER_CUSTOMER_* values, 0 to 2; nothing here checks the range.
   */
  public void setPutUpReportPerCustomer(int newValue) {
	putUpReportPerCustomer = newValue;
  }

  public boolean isPutUpReportPerRoute() {
	return putUpReportPerRoute;
  }

  public void setPutUpReportPerRoute(boolean newValue) {
	putUpReportPerRoute = newValue;
  }

  public boolean isPutUpReportPerDepot() {
	return putUpReportPerDepot;
  }

  public void setPutUpReportPerDepot(boolean newValue) {
	putUpReportPerDepot = newValue;
  }

  public int getPutUpReportPerRouteStop() {
	return putUpReportPerRouteStop;
  }

  /**
   * Any int is accepted; fillDefaultValues sets it to PUTUP_REPORT_PER_CUSTOMER_NONE (0).
   */
  public void setPutUpReportPerRouteStop(int newValue) {
	putUpReportPerRouteStop = newValue;
  }

  public boolean isPrintSoilTicket(){
	  return printSoilTicket;
  }
  public void setPrintSoilTicket(boolean newValue){
	  printSoilTicket = newValue;
  }

	/**************** Methods and constants for Orderform ******************/

  public void setPrintOrderForm(int newValue) {
	printOrderForm = newValue;
  }

  public int getPrintOrderForm() {
	return printOrderForm;
  }

	/******************* Methods and constants for BundleTags ****************/

  public void setBundleTagsFlatw(int newValue){
	  bundleTagsFlatw = newValue;
  }
  public int getBundleTagsFlatw(){
	  return bundleTagsFlatw;
  }
  public void setBundleTagsGarm(int newValue){
	  bundleTagsGarm = newValue;
  }
  public int getBundleTagsGarm(){
	  return bundleTagsGarm;
  }
  /**
	* Getter for the active flag.
	* @return Returns the active.
	*/
  public boolean isActive() {
	return active;
  }

  /**
	* Setter for the active flag.
	* @param active The active to set.
	*/
  public void setActive(boolean active) {
	this.active = active;
  }

  /**
	* Getter for the SortBatchDefinition
	* @return Returns the SortBatchDefinition.
	*/
  public SortBatchDefinition getSortBatchDefinition() {
	return sortBatchDefinition;
  }

  /**
	* Setter for the SortBatchDefinition
	* @param sortBatchDefinition The SortBatchDefinition to set.
	*/
  public void setSortBatchDefinition(SortBatchDefinition sortBatchDefinition) {
	this.sortBatchDefinition = sortBatchDefinition;
  }

  /**
	* Getter for the commisionPayableDriver flag.
	* @return Returns the commisionPayableDriver.
	*/
  public boolean isCommisionPayableDriver() {
	return commisionPayableDriver;
  }

  /**
	* Setter for the commisionPayableDriver flag.
	* @param commisionPayableDriver The commisionPayableDriver to set.
	*/
  public void setCommisionPayableDriver(boolean commisionPayableDriver) {
	this.commisionPayableDriver = commisionPayableDriver;
  }

  public void setSpareRoute(boolean spareRoute) {
	this.spareRoute = spareRoute;
  }

  public boolean isSpareRoute() {
	return spareRoute;
  }

  /**
	* Setter for the splitPerPackingDept flag.
	* @param splitPerPackingDept The splitPerPackingDept to set.
	*/
  public void setSplitPerPackingDept(boolean splitPerPackingDept) {

	this.splitPerPackingDept = splitPerPackingDept;
  }

  /**
	* Getter for the splitPerPackingDept flag.
	* @return Returns the splitPerPackingDept.
	*/
  public boolean isSplitPerPackingDept() {
	return splitPerPackingDept;
  }

  /**
	* Fill the default values of this object.
	* @see PersistentObject#fillDefaultValues
	*/
  @Override
  public void fillDefaultValues() {
	  // Only the fields listed here are reset. allRouteStops, allInactiveStops,
	  // printTransportLabels, dummy and color keep whatever value they already had.
	  routeNumber = 0;
	  // routeCode, description, codeOnLabel and loadingDock start as empty strings rather than
	  // null.
	  routeCode = "";
	  description = "";
	  codeOnLabel = "";
	  // The three times start as null and are still handed to ABSDateUtils when the route is
	  // serialized.
	  startTime = null;
	  endTime = null;
	  packingDeadLine = null;
	  loadingDock = "";
	  plant = null;
	  depot = null;
	  drivingDay = null;
	  packingDay = null;
	  truck = null;
	  driver = null;
	  putUpReportPerCustomer = PUTUP_REPORT_PER_CUSTOMER_NONE;
	  putUpReportPerRoute = false;
	  putUpReportPerDepot = false;
	  // This uses the per-customer constant, so the stored value is 0.
	  putUpReportPerRouteStop = PUTUP_REPORT_PER_CUSTOMER_NONE;
	  printSoilTicket = false;
	  // These print options default to 0; this class has no named constants for their values.
	  printOrderForm = 0;
	  bundleTagsFlatw = 0;
	  bundleTagsGarm = 0;
	  // New routes start active, unlike the Java default of false that a route built without
	  // defaults gets.
	  active = true;
	  sortBatchDefinition = null;
	  commisionPayableDriver = false;
	  spareRoute = false;
	  splitPerPackingDept = false;
	  deliveryScheme = null;
	  printPickListRSC = false;
	  printMoutingOrders = false;
	  printDismountingOrders = false;
	  printSalesNotes = false;
	  district = null;
	  routeManager = null;
	  textColor = TEXTCOLOR_BLACK;
	  // The default is ROUTE_HANDLING_OMD_ONLY (2), not 0; a route built without defaults ends up
	  // as ROUTE_HANDLING_BOTH.
	  routeHandling = ROUTE_HANDLING_OMD_ONLY;
	  autoSettle = false;
	  daysBeforeToGenerateGarmDelN = 0;
 	  routeExtraInfo = null;
	  mainRoute= false;
	  routeControlExtraInfo = null;
  }

  @Override
  public PersistentObject makeCopy() {
	return super.makeCopy();
  }

  /**
	* Generate the representation for this object, for display only.
	*  (not for persisting)
	* @see Object#toString
	*/
  @Override
  public String toString() {
	// Related objects appear by ID only, or as "null" when unset, so this never calls their
	// toString. The stop lists and the times are left out.
	return ("Route: ID=" + getID() +
		  ",routeNumber=" + routeNumber +
		  ",plant=" + (plant == null ? "null" : String.valueOf(plant.getID())) +
		  ",depot=" + (depot == null ? "null" : String.valueOf(depot.getID())) +
		  ",drivingDay=" + (drivingDay == null ? "null" : String.valueOf(drivingDay.getID())) +
		  ",packingDay=" + (packingDay == null ? "null" : String.valueOf(packingDay.getID())) +
		  ",truck=" + (truck == null ? "null" : String.valueOf(truck.getID())) +
		  ",driver=" + (driver == null ? "null" : String.valueOf(driver.getID())) +
		  ",bundleTagsFlatw=" + bundleTagsFlatw +
		  ",bundleTagsGarm=" + bundleTagsGarm +
		  ",sortBatchDef=" + (sortBatchDefinition == null ? "null" : String.valueOf(sortBatchDefinition.getID())) +
		  ",deliveryScheme=" + (deliveryScheme == null ? "null" : String.valueOf(deliveryScheme.getID())) +
		  ",commisPayableDriver=" + commisionPayableDriver +
		  ",district=" + (district == null ? "null" : String.valueOf(district.getID())) +
		  ",routeManager=" + (routeManager == null ? "null" : String.valueOf(routeManager.getID())) +
		  ", routeHandling = " + routeHandling +
		  ",autoSettle=" + autoSettle);
  }

  /**
   * Keeps the caller's list itself, so later changes to that list show through getAllRouteStops.
   * The field is null until this is called, even after fillDefaultValues.
   */
  public void setAllRouteStops(List<RouteStop> newAllRouteStops) {
	allRouteStops = newAllRouteStops;
  }

  /**
   * Keeps the caller's list itself; the cached inactive stops stay null until this is called, even
   * after fillDefaultValues.
   */
  public void setAllInactiveStops(ArrayList<Stop> newAllInactiveStops) {
	allInactiveStops = newAllInactiveStops;
  }

  public List<RouteStop> getAllRouteStops() {
	return allRouteStops;
  }

  public ArrayList<Stop> getAllInactiveStops() {
	return allInactiveStops;
  }

  /**
   * Custom serialization otherwise transient properties (i.e. dates and times) are gone after deserialization.
   */
  private synchronized void writeObject(ObjectOutputStream s) throws IOException {
	// save the object state
	s.defaultWriteObject();
	// save date and times
	s.writeLong(ABSDateUtils.fromTimeToLong(startTime));
	// Times are written after the default fields, in the order start, end, packing deadline.
	// readObject reads them back in that same order, so the two methods must change together.
	s.writeLong(ABSDateUtils.fromTimeToLong(endTime));
	s.writeLong(ABSDateUtils.fromTimeToLong(packingDeadLine));
  }

  /**
   * Custom deserialization
   */
  private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
	// retrieve the object persistent state
	s.defaultReadObject();
	// retrieve date and times
	this.startTime = ABSDateUtils.fromLongToTime(s.readLong());
	// This must mirror writeObject: three longs in the order start, end, packing deadline. They
	// are read only after defaultReadObject has consumed the non-transient fields.
	this.endTime = ABSDateUtils.fromLongToTime(s.readLong());
	this.packingDeadLine = ABSDateUtils.fromLongToTime(s.readLong());
  }

  /**
	* Getter for the Delivery Scheme
	* @return Returns the Delivery Scheme.
	*/
  public DeliveryScheme getDeliveryScheme() {
	return deliveryScheme;
  }

  /**
	* Setter for the Delivery Scheme
	* @param deliveryScheme The Delivery Scheme to set.
	*/
  public void setDeliveryScheme(DeliveryScheme deliveryScheme) {
	this.deliveryScheme = deliveryScheme;
  }

  /**
	 * method to handle the printMoutingOrders variable
	 */
  public boolean isPrintMoutingOrders() {
	return printMoutingOrders;
  }

  public void setPrintMoutingOrders(boolean printMoutingOrders) {
	this.printMoutingOrders= printMoutingOrders;
  }

  /**
	 * method to handle the printDismountingOrders variable
	 */
  public boolean isPrintDismountingOrders() {
	return printDismountingOrders;
  }

  public void setPrintDismountingOrders(boolean printDismountingOrders) {
	this.printDismountingOrders = printDismountingOrders;
  }

  public boolean isPrintSalesNotes() {
	return printSalesNotes;
  }

  public void setPrintSalesNotes(boolean printSalesNotes) {
	this.printSalesNotes = printSalesNotes;
  }

  /**
	* Setter for the Print Pick List RSC flag.
	* @param printPickListRSC The Print Pick List RSC flag.
	*/
  public void setPrintPickListRSC(boolean printPickListRSC) {
	this.printPickListRSC = printPickListRSC;
  }

  /**
	* Getter for the Print Pick List RSC flag.
	* @return Returns the Print Pick List RSC flag.
	*/
  public boolean isPrintPickListRSC() {
	return printPickListRSC;
  }

  /**
	* Setter for the District
	*/
  public void setDistrictPlant(DistrictPlant newDistrict) {
	district = newDistrict;
  }

 /**
	* Getter for the District
	* @return Returns the District
	*/
  public DistrictPlant getDistrictPlant() {
	return district;
  }

  /**
	* Setter for the Routemanager
	*/
  public void setRouteManager(Employee newRouteManager) {
	routeManager = newRouteManager;
  }

  /**
	* Getter for the Routemanager
	* @return Returns the RouteManager
	*/
  public Employee getRouteManager() {
	return routeManager;
  }

  /**
	* Setter for the Transport labels.
	* @param printTransportLabels The print transport labels flag.
	*/
  public void setPrintTransportLabels(boolean printTransportLabels) {
	this.printTransportLabels = printTransportLabels;
  }

  /**
	* Getter for the Transport labels.
	* @return Returns the print transport labels flag.
	*/
  public boolean isPrintTransportLabels() {
	return printTransportLabels;
  }

  /**
	* Setter for the dummy customer
	* @param dummy The route as dummy customer
	*/
  public void setDummy(String dummy) {
	this.dummy = dummy;
  }

  /**
	* Getter for the dummy customer.
	* @return Returns the dummy customer.
	*/
  public String getDummy() {
	return dummy;
  }

  /**
	* Setter for the color
	* @param color The color string.
	*/
  public void setColor(String color) {
	this.color = color;
  }

  /**
	* Getter for the color
	* @return Returns the color string.
	*/
  public String getColor() {
	return color;
  }

  /**
   * Expects TEXTCOLOR_BLACK or TEXTCOLOR_WHITE; other values are stored unchecked.
   */
  public void setTextColor(int textColor) {
	this.textColor = textColor;
  }

  public int getTextColor() {
	return textColor;
  }

  /**
	* Getter for the routeCode
	* @return Returns the routeCode.
	*/
  public String getRouteCode() {
	return routeCode;
  }
  /**
	* Setter for the routeCode
	* @param routeCode The routeCode to set.
	*/
  public void setRouteCode(String routeCode) {
	this.routeCode = routeCode;
  }
  /**
	 * @return Returns the routeHandling.
	 */
  public int getRouteHandling() {
	return routeHandling;
  }
  /**
	 * @param routeHandling The routeHandling to set.
	 */
  public void setRouteHandling(int routeHandling) {
	// Expects one of the ROUTE_HANDLING_* values; the value is stored without a check.
	this.routeHandling = routeHandling;
  }

  public boolean isAutoSettle() {
	return autoSettle;
  }
  public void setAutoSettle(boolean autoSettle) {
	this.autoSettle = autoSettle;
  }

  /**
   * Zero after fillDefaultValues.
   */
  public int getDaysBeforeToGenerateGarmDelN() {
	return daysBeforeToGenerateGarmDelN;
  }
  public void setDaysBeforeToGenerateGarmDelN(int daysBeforeToGenerateGarmDelN) {
	this.daysBeforeToGenerateGarmDelN = daysBeforeToGenerateGarmDelN;
  }

  public RouteExtraInfo getRouteExtraInfo() {
	return routeExtraInfo;
  }

  public void setRouteExtraInfo(RouteExtraInfo routeExtraInfo) {
	this.routeExtraInfo = routeExtraInfo;
  }

  public boolean isMainRoute() {
	return mainRoute;
  }

  public void setMainRoute(boolean mainRoute) {
	this.mainRoute = mainRoute;
  }

  public RouteControlExtraInfo getRouteControlExtraInfo() {
    return routeControlExtraInfo;
  }

  public void setRouteControlExtraInfo(RouteControlExtraInfo routeControlExtraInfo) {
    this.routeControlExtraInfo = routeControlExtraInfo;
  }
}
