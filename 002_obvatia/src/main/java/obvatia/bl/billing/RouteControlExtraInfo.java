/*
 * Holds extra per-route-control state: bulk packing and truck loading progress with timestamps and
 * user ids, four review flags, a tax status, two batch ids, a distribution status and a back link
 * to the main RouteControl. Every constructor call runs fillDefaultValues, which resets statuses
 * to their first values, timestamps to null and user ids to -1. The four LocalDateTime fields are
 * transient and are carried through Java serialization by writeObject and readObject as longs.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * Extra information about routecontrol.
 */
public class  RouteControlExtraInfo extends PersistentObject {
	/**
	 * Bulk packing statuses run 1 to 4; fillDefaultValues starts at STATUS_NOT_STARTED.
	 */
	public static final int STATUS_NOT_STARTED = 1;
	
	public static final int STATUS_IN_PROGRESS = 2;
	
	public static final int STATUS_COMPLETED = 3;
	
	public static final int STATUS_COMPLETED_SHORT	= 4;

	/**
	 * Truck load statuses run 1 to 3, separate from the bulk packing set even where names match.
	 */
	public static final int TRUCK_LOAD_STATUS_NOT_STARTED = 1;
	
	public static final int TRUCK_LOAD_STATUS_IN_PROGRESS = 2;
	
	public static final int TRUCK_LOAD_STATUS_COMPLETED = 3;

	public static final String COLUMN_SOILCOUNTREVIEW = "SOILCOUNTREVIEW";

	public static final String COLUMN_NEXTROUTEREVIEW = "NEXTROUTEREVIEW";


	/**
	 * Tax statuses run 0 to 6, starting at TAX_STATUS_NEW in fillDefaultValues; the setter accepts
	 * any int.
	 */
	public static final int TAX_STATUS_NEW = 0;
	
	public static final int TAX_STATUS_TAXATION_IN_PROGRESS = 1;
	
	public static final int TAX_STATUS_TAXED = 2;
	
	public static final int TAX_STATUS_FAILED = 3;
	
	public static final int TAX_STATUS_POSTING_IN_PROGRESS = 4;
	
	public static final int TAX_STATUS_POSTED = 5;
	
	public static final int TAX_STATUS_POSTING_FAILED = 6;

	private int bulkPackingStatus;
	/**
	 * Transient, so default serialization skips it; writeObject adds it back.
	 */
	private transient LocalDateTime bulkPackingStart;
	private transient LocalDateTime bulkPackingEnd;

	private long bulkPackedSystemUserID;
	private int truckLoadStatus;
	private transient LocalDateTime truckLoadStartTimestamp;
	private transient LocalDateTime truckLoadEndTimestamp;
	private long truckLoadedSystemUserID;
	private boolean accountsReceivableReview;
	private boolean soilCountReview;
	private boolean invoiceAdjustmentReview;
	private boolean nextRoutePreview;


	private int taxStatus;
	/**
	 * Neither batch id nor batchControlForDistributionStatus is reset by fillDefaultValues, so new
	 * objects hold 0 for them.
	 */
	private long vertexQuoteBatchId;
	private long vertexPostingBatchId;

	private int batchControlForDistributionStatus;

	private RouteControl mainRouteControl;


	public RouteControlExtraInfo() {
		// -1L marks an object without a persisted id.
		this(-1L);
	}
	
	public RouteControlExtraInfo(long id) {
		super(id);
		
		// Runs after super(id), so these defaults overwrite anything the superclass constructor
		// set on these fields.
		fillDefaultValues();
	}
	
	@Override
	public void fillDefaultValues() {
		bulkPackingStatus = STATUS_NOT_STARTED;
		bulkPackingStart = null;
		bulkPackingEnd = null;
		bulkPackedSystemUserID = -1L;
		
		truckLoadStatus = TRUCK_LOAD_STATUS_NOT_STARTED;
		truckLoadStartTimestamp = null;
		truckLoadEndTimestamp = null;
		truckLoadedSystemUserID = -1L;
		
		accountsReceivableReview = false;
		soilCountReview = false;
		invoiceAdjustmentReview = false;
		nextRoutePreview = false;
		
		taxStatus = TAX_STATUS_NEW;

		mainRouteControl = null;
	}

	// transient timestamps are serialized as epoch millis
	private void writeObject(ObjectOutputStream s) throws IOException {
		// Default fields go first, then the four timestamps in a fixed order; readObject must read
		// the same four longs in exactly this order, or values land in the wrong fields.
		s.defaultWriteObject();
		// A null timestamp is written as ABSDateUtils.NULL_LONG, so all four longs are always
		// present in the stream.
		s.writeLong(fromLocalDateTimeToLong(bulkPackingStart));
		s.writeLong(fromLocalDateTimeToLong(bulkPackingEnd));
		s.writeLong(fromLocalDateTimeToLong(truckLoadStartTimestamp));
		s.writeLong(fromLocalDateTimeToLong(truckLoadEndTimestamp));
	}

	public static long fromLocalDateTimeToLong(LocalDateTime ldt) {
		// Treats the LocalDateTime as a time in the JVM default zone and returns epoch millis. In
		// a UTC zone, 1970-01-01T00:00:01 gives 1000; the same value under another default zone
		// gives a different number.
		return ldt != null ? ldt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() : ABSDateUtils.NULL_LONG;
	}

	private void readObject(ObjectInputStream s)
			throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		// Converts each long back through ABSDateUtils, reading in the order writeObject wrote.
		bulkPackingStart = ABSDateUtils.fromLongToLocalDateTime(s.readLong());
		bulkPackingEnd = ABSDateUtils.fromLongToLocalDateTime(s.readLong());
		truckLoadStartTimestamp = ABSDateUtils.fromLongToLocalDateTime(s.readLong());
		truckLoadEndTimestamp = ABSDateUtils.fromLongToLocalDateTime(s.readLong());
	}

	public int getBulkPackingStatus() {
		return bulkPackingStatus;
	}

	public void setBulkPackingStatus(int bulkPackingStatus) {
		// No check against the STATUS_ constants; any int is stored.
		this.bulkPackingStatus = bulkPackingStatus;
	}

	public LocalDateTime getBulkPackingStart() {
		return bulkPackingStart;
	}

	public void setBulkPackingStart(LocalDateTime bulkPackingStart) {
		this.bulkPackingStart = bulkPackingStart;
	}

	public LocalDateTime getBulkPackingEnd() {
		return bulkPackingEnd;
	}

	public void setBulkPackingEnd(LocalDateTime bulkPackingEnd) {
		this.bulkPackingEnd = bulkPackingEnd;
	}

	public long getBulkPackedSystemUserID() {
		return bulkPackedSystemUserID;
	}

	public void setBulkPackedSystemUserID(long bulkPackedSystemUserID) {
		this.bulkPackedSystemUserID = bulkPackedSystemUserID;
	}

	public int getTruckLoadStatus() {
		return truckLoadStatus;
	}

	public void setTruckLoadStatus(int truckLoadStatus) {
		this.truckLoadStatus = truckLoadStatus;
	}

	public LocalDateTime getTruckLoadStartTimestamp() {
		return truckLoadStartTimestamp;
	}

	public void setTruckLoadStartTimestamp(LocalDateTime truckLoadStartTimestamp) {
		this.truckLoadStartTimestamp = truckLoadStartTimestamp;
	}

	public LocalDateTime getTruckLoadEndTimestamp() {
		return truckLoadEndTimestamp;
	}

	public void setTruckLoadEndTimestamp(LocalDateTime truckLoadEndTimestamp) {
		this.truckLoadEndTimestamp = truckLoadEndTimestamp;
	}

	public long getTruckLoadedSystemUserID() {
		return truckLoadedSystemUserID;
	}

	public void setTruckLoadedSystemUserID(long truckLoadedSystemUserID) {
		this.truckLoadedSystemUserID = truckLoadedSystemUserID;
	}

	public boolean isAccountsReceivableReview() {
		return accountsReceivableReview;
	}

	public boolean isSoilCountReview() {
		return soilCountReview;
	}

	public void setAccountsReceivableReview(boolean accountsReceivableReview) {
		this.accountsReceivableReview = accountsReceivableReview;
	}

	public void setSoilCountReview(boolean soilCountReview) {
		this.soilCountReview = soilCountReview;
	}

	public int getTaxStatus() {
		return taxStatus;
	}

	public void setTaxStatus(int taxStatus) {
		this.taxStatus = taxStatus;
	}

	/**
	 * @return the invoiceAdjustmentReview
	 */
	public boolean isInvoiceAdjustmentReview() {
		return invoiceAdjustmentReview;
	}

	/**
	 * @param invoiceAdjustmentReview the invoiceAdjustmentReview to set
	 */
	public void setInvoiceAdjustmentReview(boolean invoiceAdjustmentReview) {
		this.invoiceAdjustmentReview = invoiceAdjustmentReview;
	}

	public boolean isNextRoutePreview() {
		return nextRoutePreview;
	}

	public void setNextRoutePreview(boolean nextRoutePreview) {
		this.nextRoutePreview = nextRoutePreview;
	}

	public long getVertexQuoteBatchId() {
		return vertexQuoteBatchId;
	}

	public void setVertexQuoteBatchId(long vertexQuoteBatchId) {
		this.vertexQuoteBatchId = vertexQuoteBatchId;
	}

	public long getVertexPostingBatchId() {
		return vertexPostingBatchId;
	}

	public void setVertexPostingBatchId(long vertexPostingBatchId) {
		this.vertexPostingBatchId = vertexPostingBatchId;
	}

	public void setBatchControlForDistributionStatus(int batchControlForDistributionStatus) {
		this.batchControlForDistributionStatus = batchControlForDistributionStatus;
	}

	public int getBatchControlForDistributionStatus() {
		return batchControlForDistributionStatus;
	}

	public RouteControl getMainRouteControl() {
		return mainRouteControl;
	}

	public void setMainRouteControl(RouteControl mainRouteControl) {
		// Only stores the reference; nothing here sets a matching link on the RouteControl side.
		this.mainRouteControl = mainRouteControl;
	}
}
