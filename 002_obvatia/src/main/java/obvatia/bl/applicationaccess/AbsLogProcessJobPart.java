package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

import java.util.List;

/**
 * Questa classe rappresenta una parte (sottoprocesso) di un Processo di gestione del log ABS.
 */
public class AbsLogProcessJobPart extends PersistentObject {

	public static final String PROCESSNAME = "PROCESSNAME";  //<   key process name
	public static final int MAX_SUBPROCESSNAME_LENGTH = 90;
	
	private String processName;                             //<   Process name
	private AbsLogProcessJob absLogProcessJob;
	private List<AbsLogProcessJobLine> allAbsLogProcessJobLines;
	
	
    /**  Inizializzatore.
     * 
     */
    public AbsLogProcessJobPart() {
        this(-1);
    }
	
    /**  Inizializzatore.
     * 
     *  @param id ID
     */
    public AbsLogProcessJobPart(long id) {
        super(id);
    }
    
    /** inizializza attributi e/o riferimenti.
     * 
     */
    @Override
    public void fillDefaultValues() {
        processName = null;
    }
     
    /** imposta il nome del processo.
     * 
     *  @param processName nome del processo.
     */
    public void setProcessName(String processName) {
        this.processName = processName;
    }
    
    /** restituisce il nome del processo.
     * 
     *  @return String nome del processo.
     */
    public String getProcessName() {
        return processName;
    }
    
    /** setta tutte le abslogprocessjoblines.
     * 
     *  @param allAbsLogProcessJobLines tutte le abslogprocessjoblines.
     */
    public void setAllAbsLogProcessJobLines(List<AbsLogProcessJobLine> allAbsLogProcessJobLines) {
        this.allAbsLogProcessJobLines = allAbsLogProcessJobLines;
    }
    
    /** restituisce tutte le abslogprocessjoblines.
     * 
     *  @return List tutte le abslogprocessjoblines.
     */
    public List<AbsLogProcessJobLine> getAllAbsLogProcessJobLines() {
        return allAbsLogProcessJobLines;
    }
    
    public void setAbsLogProcessJob(AbsLogProcessJob absLogProcessJob){
    	this.absLogProcessJob = absLogProcessJob;
    }
  
	public AbsLogProcessJob getAbsLogProcessJob(){
		return absLogProcessJob;
	}
	
}
