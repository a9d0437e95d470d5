package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.MobileDevice;
import obvatia.bl.plant.Plant;

import java.sql.Timestamp;

/**
 *  Questa classe rappresenta un Processo di gestione del log ABS.
 */

public class AbsLogProcessJob extends PersistentObject {

    public static final String PLANT = "PLANT"; //<   key obj plant
    public static final String START_TIMESTAMP = "START_TIMESTAMP"; //<   column timestamp start
    public static final String END_TIMESTAMP = "END_TIMESTAMP"; //<   column timestamp end
    public static final String TIMESTAMP = "TIMESTAMP"; //<   column
    public static final String SYSTEMUSER = "SYSTEMUSER"; //<   column
    public static final String PROCESS_ID = "PROCESS_ID"; //<   column
    public static final String PROCESS_DESCRIPTION = "PROCESS_DESCRIPTION"; //<   column
    public static final String DIALOG = "DIALOG"; //<   key obj dialog
    public static final String DIALOG_CODE = "DIALOG_CODE"; //<   key dialog code
    public static final String NO_OF_LINES = "NO_OF_LINES"; //<   column
    public static final String NO_OF_WARNINGS = "NO_OF_WARNINGS"; //<   column
    public static final String NO_OF_ERRORS = "NO_OF_ERRORS"; //<   column
    public static final String WORSTATION_ID = "WORSTATION_ID"; //< identificativo worstation
    public static final String WORSTATION = "WORKSTATION";      //<   key obj worstation
    public static final String WORSTATION_DESC = "WORKSTATION_DESC";      //<   key obj worstation description
    public static final String DURATION = "DURATION"; //<   column
    public static final String MOBILEDEVICE_ID = "MOBILEDEVICE_ID"; //< identificativo mobile device
    public static final String MOBILEDEVICE = "MOBILEDEVICE"; //< device
    public static final String MOBILEDEVICE_DESC = "MOBILEDEVICE_DESC";      //<   key obj mobile device description
    public static final String LOG_SOURCE = "LOGSOURCE";   //< log source.
    public static final String MESSAGE = "MESSAGE";

    private Plant plant;                       							//<   obj plant
    private Timestamp startTimestamp;          							//<   start timestamp
    private Timestamp endTimestamp;            							//<   end timestamp
    private Workstation workstation;                					//<   workstation
    private Dialogs dialog;                            					//<   dialog
    private PlantProcess plantProcess;          			 			//<   Process
    private MobileDevice mobileDevice;                              	//<   Mobile Device
    private String logSource;                       					//< log source.
    private long noOfLines;                            					//<   no of lines contained in the obj abslogprocessjobline
    private long noOfWarnings;                       					//<   no of warnings
    private long noOfErrors;                            				//<   no of errors
    private Timestamp duration;											//< duration time
    private boolean writeAlsoInFile;               						//< need to write in file

    /**
     * Inizializzatore.
     *
     */
    public AbsLogProcessJob() {
        this(-1);
    }

    /**
     * Inizializzatore.
     *
     * @param id ID
     */
    public AbsLogProcessJob(long id) {
        super(id);
    }

    /**
     *	inizializza attributi e/o riferimenti.
     *
     */
    @Override
    public void fillDefaultValues() {
        startTimestamp = null;
        plant = null;
        endTimestamp = null;
        workstation = null;
        dialog = null;
        plantProcess = null;
        noOfLines = 0;
        noOfWarnings = 0;
        noOfErrors = 0;
        writeAlsoInFile = false;
        logSource = null;
    }

    /**
     * imposta impianto di appartenenza.
     *
     * @param p riferimento a impianto
     */
    public void setPlant(Plant p) {
        this.plant = p;
    }

    /**
     * restituisce impianto di appartenenza.
     *
     */
    public Plant getPlant() {
        return plant;
    }

    /**
     *  imposta il timestamp di partenza del processo.
     * 
     *  @param startTimestamp Timestamp di partenza del processo.
     */
    public void setStartTimestamp(Timestamp startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    /**
     *  restituisce il timestamp di partenza del processo.
     * 
     *  @return Timestamp, Timestamp di partenza del processo.
     */
    public Timestamp getStartTimestamp() {
        return startTimestamp;
    }

    /**
     *  imposta il timestamp di chiusura del processo.
     * 
     *  @param endTimestamp Timestamp di chiusura del processo.
     */
    public void setEndTimestamp(Timestamp endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    /**
     *  restituisce il timestamp di chiusura del processo.
     * 
     *  @return Timestamp Timestamp di chiusura del processo.
     */
    public Timestamp getEndTimestamp() {
        return endTimestamp;
    }

    /**
     *  imposta il reparto del processo.
     * 
     *  @param workstation reparto del processo.
     */
    public void setWorkstation(Workstation workstation) {
        this.workstation = workstation;
    }

    /**
     *  restituisce il reparto associato al processo.
     * 
     *  @return Workstation Reparto associato a questo processo.
     */
    public Workstation getWorkstation() {
        return workstation;
    }

    /**
     *  imposta la pagina da cui è stato generato il processo.
     * 
     *  @param dialog pagina da cui è stato generato il processo.
     */
    public void setDialog(Dialogs dialog) {
        this.dialog = dialog;
    }

    /**
     *  restituisce la pagina da cui è stato generato il processo.
     * 
     *  @return Dialogs pagina da cui è stato generato il processo.
     */
    public Dialogs getDialog() {
        return dialog;
    }

    /**
     *  imposta il processo.
     * 
     *  @param plantProcess processo.
     */
    public void setPlantProcess(PlantProcess plantProcess) {
        this.plantProcess = plantProcess;
    }

    /**
     *  restituisce il processo.
     * 
     *  @return PlantProcess Processo.
     */
    public PlantProcess getPlantProcess() {
        return plantProcess;
    }

    /**
     *  imposta il numero di linee log messages del processo.
     * 
     *  @param noOfLines numero di linee log messages del processo.
     */
    public void setNoOfLines(long noOfLines) {
        this.noOfLines = noOfLines;
    }

    /**
     *  restituisce il numero di linee log messages del processo.
     * 
     *  @return long numero di linee log messages del processo.
     */
    public long getNoOfLines() {
        return noOfLines;
    }

    /**
     *  imposta numero di linee con priorità di type warning.
     * 
     *  @param noOfWarnings numero di linee con priorità di type warning.
     */
    public void setNoOfWarnings(long noOfWarnings) {
        this.noOfWarnings = noOfWarnings;
    }

    /**
     *  restituisce numero di linee con priorità di type warning.
     * 
     *  @return long numero di linee con priorità di type warning.
     */
    public long getNoOfWarnings() {
        return noOfWarnings;
    }

    /**
     *  imposta numero di linee con priorità di type error.
     * 
     *  @param noOfErrors numero di linee con priorità di type error.
     */
    public void setNoOfErrors(long noOfErrors) {
        this.noOfErrors = noOfErrors;
    }

    /**
     *  restituisce numero di linee con priorità di type error.
     * 
     *  @return  long numero di linee con priorità di type error.
     */
    public long getNoOfErrors() {
        return noOfErrors;
    }
    
    /**
     *  imposta tempo di esecuzione del processo.
     * 
     *  @param duration Tempo di esecuzione del processo.
     */
    public void setDuration(Timestamp duration) {
        this.duration = duration;
    }
    
    /**
     *  restituisce tempo di esecuzione del processo.
     * 
     *  @return  duration Tempo di esecuzione del processo.
     */
    public Timestamp getDuration() {
        return duration;
    }

    /**
     *  set mobile device.
     * 
     *  @param mobDevice  mobile device.
     */
    public void setMobileDevice(MobileDevice mobDevice) {
    	this.mobileDevice = mobDevice;
    }
    
    /**
     *  get mobile device.
     * 
     *  @return  MobileDevice  mobile device.
     */
    public MobileDevice getMobileDevice() {
        return mobileDevice;
    }

	/**
	 *  set true = need to write in file else false.
	 *
	 * @param writeAlsoInFile writeAlsoInFile true = need to write in file else false.
	 */
	public void setWriteAlsoInFile(boolean writeAlsoInFile) {
		this.writeAlsoInFile = writeAlsoInFile;
	}

	/**
	 *  get writeAlsoInFile true = need to write in file else false.
	 */
	public boolean isWriteAlsoInFile() {
		return writeAlsoInFile;
	}

	/**
	 *  get log source.
	 *
	 * @return logSource.
	 */
	public String getLogSource() {
		return logSource;
	}

	/**
	 * set log source.
	 *
	 * @param  logSource log source.
	 */
	public void setLogSource(String logSource) {
		this.logSource = logSource;
	}
}
