package obvatia.bl.applicationaccess;

import java.io.Serializable;
import java.sql.Date;

/**
 * A line of the parameters of a report run, stored on the application server for the report
 * to read: its key value and the values of its columns.
 */
public class ReportParam implements Serializable {

	private long keyValue;
	private long number1Value;
	private long number9Value;
	private Date dateValue1;

	public ReportParam(long keyValue) {
		this.keyValue = keyValue;
	}

	public void setNumber1Value(long number1Value) {
		this.number1Value = number1Value;
	}

	public void setNumber9Value(long number9Value) {
		this.number9Value = number9Value;
	}

	public void setDateValue1(Date dateValue1) {
		this.dateValue1 = dateValue1;
	}
}
