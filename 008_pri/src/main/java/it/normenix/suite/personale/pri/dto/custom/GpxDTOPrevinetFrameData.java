/*
 * A mutable data holder that extends CdtDTOLogBase and carries everything one run needs. It holds
 * the selection inputs (dates, chosen items, entity id, flags), the sender, payment and entity
 * data, running totals and record counters, the output file name and its encoded content lines,
 * and employment dates. Each accessor reads or writes exactly one field, with no checks. The
 * numeric totals and counters start at zero and are package-private, so code in the same package
 * can read or change them without the accessors. Every object field starts null until its setter
 * runs.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSede;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTprlav;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;

import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and any state or
 * behaviour of CdtDTOLogBase comes along with it.
 */
public class GpxDTOPrevinetFrameData extends CdtDTOLogBase{

	/**
	 * setDates keeps the caller's array and getDates returns that same array. Changing an element
	 * through either reference changes what every holder sees, and nothing checks the array's
	 * length or order.
	 */
	private Date[] dates;
	/**
	 * This is a raw List, as is resultList, so element types are never checked here. A reader must
	 * cast each element, and a wrong type only fails at that cast.
	 */
	private List elabSelezionate;
	private List resultList;
	/**
	 * A wrapper Long rather than a long, so an unset id reads as null, and unboxing it into a
	 * primitive throws NullPointerException.
	 */
	private Long idEnte;
	
	
	/**
	 * These Boolean flags have three states: TRUE, FALSE, and null when never set. A test such as
	 * if (getFlgAnagrafica()) throws NullPointerException on null, while
	 * Boolean.TRUE.equals(getFlgAnagrafica()) treats null as false.
	 */
	private Boolean flgAnagrafica;
	private Boolean flgAdesccnl;
	private Boolean flgStampaAnag;
	
	
	/**
	 * Mittente
	 */
	private String codMittente;
	private String nomMittente;
	
	/**
	 * Forma di pagamento ente
	 */
	private it.normenix.suite.personale.pri.dto.GpxDTOFormePag formaPagEnte; //id certificato/forma di pagamento
	
    /**
     * dac_info ANAGUNICA_COD_FISC F"cod. azienda Previnet" (cod. ente)
     */
    private GpxDTOInfo dacInfo;
    
    /** aux per riepilogo e info su ente */
    private GpxDTOEnteaz auxEnte;
    /** sede originaria */
    private GpxDTOSede dacSede;
    
	/**
	 * Stored separately from dacInfo and auxEnte, and nothing in this class keeps these values in
	 * step with those objects.
	 */
	private String anagUnica_codFisc;
	private Long accessi_comune;
	
    /** fondo selezionato */
    private Long idFondoPens;
    
    /**
     * File che conterrà il tracciato per Previnet, riferito al mittente
     */
    private String exportFileName;
	
	
    /**Contributo del dipendente (formatted) */
    double totCtrbDip = Double.valueOf("0");
    
    /**contributo di competenza Datore di lavoro (formatted) */
    double totCtrbAz = Double.valueOf("0");
    
    /**contributo TFR (formatted) */
    double totCtrbTFR = Double.valueOf("0");
    
    /**contributo adesione su base volontaria (formatted) */
    double totCtrbAdeVol  = Double.valueOf("0");
    
    /** Quota di iscrizione a carico del dipendente (formatted) */
    double totQuotaIscrDip = Double.valueOf("0");
    
    /** Quota di iscrizione a carico dell'azienda (formatted) */
    double totQuotaIscrAz = Double.valueOf("0");
    
    /** Quota di assistenza dovuta dal dipendente al fondo (formatted) */
    double totQuotaAssDip = Double.valueOf("0");
    
    /** Quota di assistenza dovuta dall'azienda al fondo (formatted) */
    double totQuotaAssrAz = Double.valueOf("0");
    
    /** Totale contributi versati al fondo (formatted) */
    double totCtrbTotale = Double.valueOf("0");
    
    /** Totale contributi CCNL */
    double totAdesCcnl = Double.valueOf("0");
    
	/**numero totale di record T e Y presenti */
    int numRecordT = 0;
    
    /**numero totale di record D di ogni azienda */
    int numRecordD = 0;
    
	/**numero totale di record X di ogni azienda */
    int numRecordX = 0;

	/**numero progressivo in rec.Y */
    int numProg = 0;
    
    /* contenuti del file */
    private String[] encodedFileStrings;

    /**
   	 * Altri dati
   	 */
    private Date dtaValuta;
    /**
     * These are plain holders: no date range, protocol format or allowed value of adesCcnl is
     * checked here.
     */
    private Date dtaInvio;
    private String numProtocollo;
    private String adesCcnl;
    
	/**
	 * Dati relativi ad anagrafica
	 */
    private List<GpxDTOTprlav> listTpraplav;
    /**
     * The employment dates are stored independently, so nothing stops dtaIniRaplav from falling
     * after dtaFinRaplav, and each can be null.
     */
    private Date dtaIniRaplav;
    private Date dtaFinRaplav;
    private Date dtaInServizio;
    private Date dtaIscrFondo;
    /**
     * flgSilenti follows the same null rule as the other Boolean flags: an unset value unboxes to
     * a NullPointerException.
     */
    private Boolean flgSilenti;
    
	
	
	public void setDates(Date[] dates) {
		this.dates = dates;
	}
	public Date[] getDates() {
		return dates;
	}
	public void setResultList(List resultList) {
		this.resultList = resultList;
	}
	public List getResultList() {
		return resultList;
	}
	public void setElabSelezionate(List elabSelezionate) {
		this.elabSelezionate = elabSelezionate;
	}
	public List getElabSelezionate() {
		return elabSelezionate;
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

	public void setFormaPagEnte(it.normenix.suite.personale.pri.dto.GpxDTOFormePag formaPagEnte) {
		this.formaPagEnte = formaPagEnte;
	}
	public it.normenix.suite.personale.pri.dto.GpxDTOFormePag getFormaPagEnte() {
		return formaPagEnte;
	}
	
	public void setDacInfo(GpxDTOInfo dacInfo) {
		this.dacInfo = dacInfo;
	}
	public GpxDTOInfo getDacInfo() {
		return dacInfo;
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
	
	public void setIdFondoPens(Long idFondoPens) {
		this.idFondoPens = idFondoPens;
	}
	public Long getIdFondoPens() {
		return idFondoPens;
	}
	
	public void setExportFileName(String exportFileName) {
		this.exportFileName = exportFileName;
	}
	public String getExportFileName() {
		return exportFileName;
	}
	/**
	 * Each total is a primitive double that starts at 0.0, because Double.valueOf("0") is unboxed.
	 * A never-set total therefore reads 0.0, never null. Binary floating point can leave residue
	 * when adding amounts, for example 0.1 + 0.2 gives 0.30000000000000004.
	 */
	public void setTotCtrbDip(double totCtrbDip) {
		this.totCtrbDip = totCtrbDip;
	}
	public double getTotCtrbDip() {
		return totCtrbDip;
	}
	public void setTotCtrbAz(double totCtrbAz) {
		this.totCtrbAz = totCtrbAz;
	}
	public double getTotCtrbAz() {
		return totCtrbAz;
	}
	public void setTotCtrbTFR(double totCtrbTFR) {
		this.totCtrbTFR = totCtrbTFR;
	}
	public double getTotCtrbTFR() {
		return totCtrbTFR;
	}
	public void setTotCtrbAdeVol(double totCtrbAdeVol) {
		this.totCtrbAdeVol = totCtrbAdeVol;
	}
	public double getTotCtrbAdeVol() {
		return totCtrbAdeVol;
	}
	public void setTotQuotaIscrDip(double totQuotaIscrDip) {
		this.totQuotaIscrDip = totQuotaIscrDip;
	}
	public double getTotQuotaIscrDip() {
		return totQuotaIscrDip;
	}
	public void setTotQuotaIscrAz(double totQuotaIscrAz) {
		this.totQuotaIscrAz = totQuotaIscrAz;
	}
	public double getTotQuotaIscrAz() {
		return totQuotaIscrAz;
	}
	public void setTotQuotaAssDip(double totQuotaAssDip) {
		this.totQuotaAssDip = totQuotaAssDip;
	}
	public double getTotQuotaAssDip() {
		return totQuotaAssDip;
	}
	public void setTotQuotaAssrAz(double totQuotaAssrAz) {
		this.totQuotaAssrAz = totQuotaAssrAz;
	}
	public double getTotQuotaAssrAz() {
		return totQuotaAssrAz;
	}
	public void setTotCtrbTotale(double totCtrbTotale) {
		this.totCtrbTotale = totCtrbTotale;
	}
	public double getTotCtrbTotale() {
		return totCtrbTotale;
	}
	public void setTotAdesCcnl(double totAdesCcnl) {
		this.totAdesCcnl = totAdesCcnl;
	}
	public double getTotAdesCcnl() {
		return totAdesCcnl;
	}
	/**
	 * The counters are ints starting at 0, and each setter overwrites rather than adds. Counting
	 * one more record therefore takes a read and a write, for example
	 * setNumRecordT(getNumRecordT() + 1) turning 3 into 4.
	 */
	public void setNumRecordT(int numRecordT) {
		this.numRecordT = numRecordT;
	}
	public int getNumRecordT() {
		return numRecordT;
	}
	public void setNumRecordD(int numRecordD) {
		this.numRecordD = numRecordD;
	}
	public int getNumRecordD() {
		return numRecordD;
	}
	public void setNumRecordX(int numRecordX) {
		this.numRecordX = numRecordX;
	}
	public int getNumRecordX() {
		return numRecordX;
	}
	public void setNumProg(int numProg) {
		this.numProg = numProg;
	}
	public int getNumProg() {
		return numProg;
	}

	/**
	 * The array is kept and returned by reference, as with dates, so changing a returned element
	 * changes the stored content.
	 */
	public void setEncodedFileStrings(String[] encodedFileStrings) {
		this.encodedFileStrings = encodedFileStrings;
	}
	public String[] getEncodedFileStrings() {
		return encodedFileStrings;
	}
	
	public void setDtaValuta(Date dtaValuta) {
		this.dtaValuta = dtaValuta;
	}
	public Date getDtaValuta() {
		return dtaValuta;
	}
	public void setDtaInvio(Date dtaInvio) {
		this.dtaInvio = dtaInvio;
	}
	public Date getDtaInvio() {
		return dtaInvio;
	}
	public void setNumProtocollo(String numProtocollo) {
		this.numProtocollo = numProtocollo;
	}
	public String getNumProtocollo() {
		return numProtocollo;
	}
	public void setAdesCcnl(String adesCcnl) {
		this.adesCcnl = adesCcnl;
	}
	public String getAdesCcnl() {
		return adesCcnl;
	}
	/**
	 * The list is stored by reference, and unlike resultList and elabSelezionate it is typed, so
	 * the compiler checks that its elements are GpxDTOTprlav.
	 */
	public List<GpxDTOTprlav> getListTpraplav() {
		return listTpraplav;
	}
	public void setListTpraplav(List<GpxDTOTprlav> listTpraplav) {
		this.listTpraplav = listTpraplav;
	}
	public Date getDtaIniRaplav() {
		return dtaIniRaplav;
	}
	public void setDtaIniRaplav(Date dtaIniRaplav) {
		this.dtaIniRaplav = dtaIniRaplav;
	}
	public Date getDtaFinRaplav() {
		return dtaFinRaplav;
	}
	public void setDtaFinRaplav(Date dtaFinRaplav) {
		this.dtaFinRaplav = dtaFinRaplav;
	}
	public Date getDtaInServizio() {
		return dtaInServizio;
	}
	public void setDtaInServizio(Date dtaInServizio) {
		this.dtaInServizio = dtaInServizio;
	}
	public Date getDtaIscrFondo() {
		return dtaIscrFondo;
	}
	public void setDtaIscrFondo(Date dtaIscrFondo) {
		this.dtaIscrFondo = dtaIscrFondo;
	}
	public Boolean getFlgSilenti() {
		return flgSilenti;
	}
	public void setFlgSilenti(Boolean flgSilenti) {
		this.flgSilenti = flgSilenti;
	}
}
