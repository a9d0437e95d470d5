package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class RouteExtraInfo extends PersistentObject {

  /** The main route of the route. */
  private Route mainRoute;

  /** Main Route startdate */
  private transient Date mainRouteStartDate;

  public RouteExtraInfo() {
	this(-1);
  }

  /**
   * Creates a routeExtraInfo object with the specified id.
   * Default values are filled.
   * @param id The specified id
   */
  public RouteExtraInfo(long id) {
	super(id);
	fillDefaultValues();
  }

  /**
   * Fill the default values of this object.
   * @see PersistentObject#fillDefaultValues
   */
  @Override
  public void fillDefaultValues() {
	mainRoute = null;
	mainRouteStartDate = null;
  }
  
  public Route getMainRoute() {
	return mainRoute;
  }

  public void setMainRoute(Route mainRoute) {
	this.mainRoute = mainRoute;
  }

  public Date getMainRouteStartDate() {
	return mainRouteStartDate;
  }

  public void setMainRouteStartDate(Date mainRouteStartDate) {
	this.mainRouteStartDate = mainRouteStartDate;
  }
  
  /**
   * Custom serialization otherwise transient properties (i.e. dates and times) are gone after deserialization.
   */
  private void writeObject(ObjectOutputStream s) throws IOException {
	// save the object state
	s.defaultWriteObject();
	// save date
	s.writeLong(ABSDateUtils.fromDateToLong(mainRouteStartDate));
  }

  /**
   * Custom deserialization
   */
  private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
	// retrieve the object persistent state
	s.defaultReadObject();
	// retrieve date
	this.mainRouteStartDate = ABSDateUtils.fromLongToDate(s.readLong());
  }
}
