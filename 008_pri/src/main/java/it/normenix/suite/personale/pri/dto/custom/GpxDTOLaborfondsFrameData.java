/*
 * Gathers the data for a Laborfonds report or export in one mutable object: selection lists,
 * entity and sender details, dates, output file names, monetary totals and record counters. It has
 * no behaviour of its own: other code sets fields and reads them back, and the object can travel
 * inside GpxDTOLaborfondsExportValidationMsgWithData. The totals start at zero and the counters at
 * 0, so reading them before any set gives zero, not null. Every accessor passes its value through
 * unchanged, and arrays, lists and dates are shared by reference, not copied.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSede;
import it.normenix.suite.personale.pri.dto.GpxDTOFormePag;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;

import java.util.Date;
import java.util.List;

/*
 * Classe con dati report Laborfonds
 * 
 */
public class GpxDTOLaborfondsFrameData extends CdtDTOLogBase {
	
	/**
	 * The array is stored and returned as the same instance, and no length or order of its dates
	 * is enforced.
	 */
	Date[] dates;
	
	/**
	 * A raw List with no element type, so callers must cast its elements. A wrong element type
	 * fails only at that cast, not when the list is set.
	 */
	List resultList;
	
	/**
	 * Raw, unlike the List of Long in GpxDTOLaborfondsCustom. That list can be assigned here
	 * directly, but element types are then no longer checked.
	 */
	List elabSelezionate;
	
	private Long idEnte;
	
	/**
	 * Boolean wrappers here start null, unlike the primitive flags in GpxDTOLaborfondsCustom.
	 * Unboxing one in a condition before it is set throws NullPointerException.
	 */
	private Boolean flgAnagrafica;
	
	private Boolean flgAdesccnl;
	
	private Boolean flgStampaAnag;
	
	private String codMittente;
	
	private String nomMittente;
	
	private String referente;
	
	private String telefonoRef;
	
	private String emailRef;
	
	private String anagUnica_codFisc;
	
	private Long accessi_comune;
	
	private GpxDTOEnteaz auxEnte;
	
	private GpxDTOFormePag formaPagEnte;
	
	private GpxDTOSede dacSede;
	
	private GpxDTOInfo dacInfo;
	
	private Date dtaInvio;
	
	private Date dtaAssunzione;
	
	private String defaultFileName; 
	
	private String filePath; 

	private Long idFondoPens;


	/**
	 * Each instance gets its own boxed zero. Because these are wrapper types, a setter can still
	 * make a total null. For example, after setTotCtrbDip(null), getTotCtrbDip() returns null, and
	 * unboxing it throws.
	 */
	private Double totaCtrDip = new Double("0");
	
	private Double totCtrbDip = new Double("0");
	
	private Double totCtrbAz = new Double("0");
	
	private Double totCtrbTFR = new Double("0");
	
	private Double totCtrbAdeVol = new Double("0");
	
	private Double totQuotaIscrDip = new Double("0");
	
	private Double totQuotaIscrAz = new Double("0");
	
	private Double totQuotaAssDip = new Double("0");
	
	private Double totQuotaAssrAz = new Double("0");
	
	/**
	 * Kept as its own field, not computed from the other totals. It changes only through
	 * setTotCtrbTotale.
	 */
	private Double totCtrbTotale = new Double("0");
	
	private Double totAdesCcnl = new Double("0");
	
	/**
	 * The counters are primitive ints, so they start at 0 and can never be null. Incrementing past
	 * Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
	 */
	private int numRecord3U = 0;
	
	private int numRecordT = 0;
	
	private int numRecordAnag = 0;
	
	private int numProg = 0;
	
	/**
	 * Starts as an empty string rather than null, so string methods can be called on it before any
	 * set.
	 */
	private String nomeSupporto = "";
	

	/**
	 * Package-private like dates, resultList and elabSelezionate, and with no initial value, so it
	 * is null until set.
	 */
	String exportFileName;
	/**
	 * The array passed in is stored as is, so later changes to its elements by the caller show
	 * here.
	 */
	String[] encodedFileStrings;

	public void setExportFileName(String exportFileName) {
		this.exportFileName = exportFileName;
	}

	public String getExportFileName() {
		return exportFileName;
	}

	public void setDates(Date[] dates) {
		this.dates = dates;
	}

	public Date[] getDates() {
		return dates;
	}
		
	public void setEncodedFileStrings(String[] encodedFileStrings) {
		this.encodedFileStrings = encodedFileStrings;
	}

	public String[] getEncodedFileStrings() {
		return encodedFileStrings;
	}

	/**
	 * The parameter is named elabSelezionatePk, but it is assigned to the elabSelezionate field.
	 */
	public void setElabSelezionate(List elabSelezionatePk) {
		this.elabSelezionate = elabSelezionatePk;
	}
	
	public List getElabSelezionate() {
		return elabSelezionate;
	}
	
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getFilePath() {
		return filePath;
	}

	/**
	 * The parameter is named elabSelezionate, yet only resultList is assigned. The elabSelezionate
	 * field is left untouched.
	 */
	public void setResultList(List elabSelezionate) {
		this.resultList = elabSelezionate;
	}
	
	public List getResultList() {
		return resultList;
	}
	
	public void setDtaAssunzione(Date dtaAssunzione) {
		this.dtaAssunzione = dtaAssunzione;
	}

	public Date getDtaAssunzione() {
		return dtaAssunzione;
	}

	public void setReferente(String referente) {
		this.referente = referente;
	}

	public String getReferente() {
		return referente;
	}

	public void setTelefonoRef(String telefonoRef) {
		this.telefonoRef = telefonoRef;
	}

	public String getTelefonoRef() {
		return telefonoRef;
	}

	public void setEmailRef(String emailRef) {
		this.emailRef = emailRef;
	}

	public String getEmailRef() {
		return emailRef;
	}

	public void setDefaultFileName(String defaultFileName) {
		this.defaultFileName = defaultFileName;
	}

	public String getDefaultFileName() {
		return defaultFileName;
	}

	public void setCodMittente(String codMittente) {
		this.codMittente = codMittente;
	}

	public String getCodMittente() {
		return codMittente;
	}

	public void setNomMittente(String nomMittente) {
		this.nomMittente = nomMittente;
	}

	public String getNomMittente() {
		return nomMittente;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public void setFlgAnagrafica(Boolean flgAnagrafica) {
		this.flgAnagrafica = flgAnagrafica;
	}

	public Boolean getFlgAnagrafica() {
		return flgAnagrafica;
	}

	public void setFlgAdesccnl(Boolean flgAdesccnl) {
		this.flgAdesccnl = flgAdesccnl;
	}

	public Boolean getFlgAdesccnl() {
		return flgAdesccnl;
	}
	
	public void setFlgStampaAnag(Boolean flgStampaAnag) {
		this.flgStampaAnag = flgStampaAnag;
	}

	public Boolean getFlgStampaAnag() {
		return flgStampaAnag;
	}

	public void setAuxEnte(GpxDTOEnteaz auxEnte) {
		this.auxEnte = auxEnte;
	}

	public GpxDTOEnteaz getAuxEnte() {
		return auxEnte;
	}

	public void setDacSede(GpxDTOSede dacSede) {
		this.dacSede = dacSede;
	}

	public GpxDTOSede getDacSede() {
		return dacSede;
	}

	public void setDacInfo(GpxDTOInfo dacInfo) {
		this.dacInfo = dacInfo;
	}

	public GpxDTOInfo getDacInfo() {
		return dacInfo;
	}

	public void setDtaInvio(Date dtaInvio) {
		this.dtaInvio = dtaInvio;
	}

	public Date getDtaInvio() {
		return dtaInvio;
	}

	public void setIdFondoPens(Long idFondoPens) {
		this.idFondoPens = idFondoPens;
	}

	public Long getIdFondoPens() {
		return idFondoPens;
	}

	/**
	 * totaCtrDip and totCtrbDip are separate fields with similar names, and each accessor pair
	 * reads or writes only its own field.
	 */
	public void setTotaCtrDip(Double totaCtrDip) {
		this.totaCtrDip = totaCtrDip;
	}

	public Double getTotaCtrDip() {
		return totaCtrDip;
	}

	public void setTotCtrbDip(Double totCtrbDip) {
		this.totCtrbDip = totCtrbDip;
	}

	public Double getTotCtrbDip() {
		return totCtrbDip;
	}

	public void setTotCtrbAz(Double totCtrbAz) {
		this.totCtrbAz = totCtrbAz;
	}

	public Double getTotCtrbAz() {
		return totCtrbAz;
	}

	public void setTotCtrbTFR(Double totCtrbTFR) {
		this.totCtrbTFR = totCtrbTFR;
	}

	public Double getTotCtrbTFR() {
		return totCtrbTFR;
	}

	public void setTotCtrbAdeVol(Double totCtrbAdeVol) {
		this.totCtrbAdeVol = totCtrbAdeVol;
	}

	public Double getTotCtrbAdeVol() {
		return totCtrbAdeVol;
	}

	public void setTotQuotaIscrDip(Double totQuotaIscrDip) {
		this.totQuotaIscrDip = totQuotaIscrDip;
	}

	public Double getTotQuotaIscrDip() {
		return totQuotaIscrDip;
	}

	public void setTotQuotaIscrAz(Double totQuotaIscrAz) {
		this.totQuotaIscrAz = totQuotaIscrAz;
	}

	public Double getTotQuotaIscrAz() {
		return totQuotaIscrAz;
	}

	public void setTotQuotaAssDip(Double totQuotaAssDip) {
		this.totQuotaAssDip = totQuotaAssDip;
	}

	public Double getTotQuotaAssDip() {
		return totQuotaAssDip;
	}

	public void setTotQuotaAssrAz(Double totQuotaAssrAz) {
		this.totQuotaAssrAz = totQuotaAssrAz;
	}

	public Double getTotQuotaAssrAz() {
		return totQuotaAssrAz;
	}

	public void setTotCtrbTotale(Double totCtrbTotale) {
		this.totCtrbTotale = totCtrbTotale;
	}

	public Double getTotCtrbTotale() {
		return totCtrbTotale;
	}

	public void setTotAdesCcnl(Double totAdesCcnl) {
		this.totAdesCcnl = totAdesCcnl;
	}

	public Double getTotAdesCcnl() {
		return totAdesCcnl;
	}

	/**
	 * Replaces the counter outright rather than adding to it. For example, setNumRecord3U(5)
	 * followed by setNumRecord3U(2) leaves 2.
	 */
	public void setNumRecord3U(int numRecord3U) {
		this.numRecord3U = numRecord3U;
	}

	public int getNumRecord3U() {
		return numRecord3U;
	}

	public void setNumRecordT(int numRecordT) {
		this.numRecordT = numRecordT;
	}

	public int getNumRecordT() {
		return numRecordT;
	}

	public void setNumRecordAnag(int numRecordAnag) {
		this.numRecordAnag = numRecordAnag;
	}

	public int getNumRecordAnag() {
		return numRecordAnag;
	}

	/**
	 * Like the other counters, numProg is a plain int that is overwritten, and it is never
	 * increased here on its own.
	 */
	public void setNumProg(int numProg) {
		this.numProg = numProg;
	}

	public int getNumProg() {
		return numProg;
	}

	public void setNomeSupporto(String nomeSupporto) {
		this.nomeSupporto = nomeSupporto;
	}

	public String getNomeSupporto() {
		return nomeSupporto;
	}

	/**
	 * The same GpxDTOFormePag instance is kept, so changes made to it elsewhere show through
	 * getFormaPagEnte.
	 */
	public void setFormaPagEnte(GpxDTOFormePag formaPagEnte) {
		this.formaPagEnte = formaPagEnte;
	}

	public GpxDTOFormePag getFormaPagEnte() {
		return formaPagEnte;
	}

	public void setAnagUnica_codFisc(String anagUnica_codFisc) {
		this.anagUnica_codFisc = anagUnica_codFisc;
	}

	public String getAnagUnica_codFisc() {
		return anagUnica_codFisc;
	}

	public void setAccessi_comune(Long accessi_comune) {
		this.accessi_comune = accessi_comune;
	}

	public Long getAccessi_comune() {
		return accessi_comune;
	}
	
}
