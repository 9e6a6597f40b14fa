/*
 * Extends PagDTORateizzazioniGrid with the full field set of one rateizzazione: amounts as Double,
 * counts and codes as Integer, dates as java.util.Date, and linked records as CdtDTOPkLite
 * references. Every accessor is a direct read or write, with no checks and no derived values, so
 * consistency between fields such as numRate, periodo and giorniPeriodo depends wholly on the code
 * that fills the object. The only behaviour tied to the parent is dataNotifica, which this class
 * redeclares and whose accessors it overrides.
 */
package it.normenix.suite.pagamenti.pri.dto.rateizzazioni;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Fields such as appPrefix, numero, anno, anagrafica, stato, importoDocRateizzato,
 * dataAccettazione and dataRichiesta are inherited unchanged, so they are read and written only
 * through the parent's accessors.
 */
public class PagDTORateizzazioni extends PagDTORateizzazioniGrid {

	private Long masterId;
	private Integer tipo;
	private Integer modelloRatCostante; 
	/**
	 * Each CdtDTOPkLite field stores the reference passed to its setter, so the caller and this
	 * object share the same instance.
	 */
	private CdtDTOPkLite docRateizzazione;
	/**
	 * The Double fields are boxed, so an unset one is null rather than 0.0, and unboxing it in
	 * arithmetic throws NullPointerException.
	 */
	private Double quotaInteressi; 
	private Double interesseAnnuo; 
	private Double spese; 
	private Double oneriEsecutivi; 
	private Double interessiIniziali; 
	/**
	 * numRate, periodo and giorniPeriodo are stored independently; nothing derives one from
	 * another or rejects zero or negative values.
	 */
	private Integer numRate; 
	private Integer periodo; 
	private Integer giorniPeriodo;
	private Date dataRateizzazione;
	private Date dataScadenzaPrimaRata;
	private Integer numDetermina;
	private Date dataDetermina;
	private Integer numProtRich;
	private Date dataProtRich;
	private Long numNotifica;
	/**
	 * Redeclares the parent's private dataNotifica. Because both accessors are overridden below,
	 * every call on an instance of this class reads and writes this field, even when made through
	 * a PagDTORateizzazioniGrid reference, and the parent's own field stays null.
	 */
	private Date dataNotifica;
	private CdtDTOPkLite esitoNotifica;
	private String oggetto;
	private String note;
	private String appTrasco;
	private String codiceTrasco;
	/**
	 * importo is separate from the inherited importoDocRateizzato, so setting one leaves the other
	 * unchanged.
	 */
	private Double importo; 
	private Long idComune;
	/**
	 * motivoDiniego and motivoAccettazione can both hold values at once, since nothing here makes
	 * them exclusive.
	 */
	private String motivoDiniego;
	private String motivoAccettazione;
	private CdtDTOPkLite protocolloUscita;
	private CdtDTOPkLite protocolloEntrata;
	private CdtDTOPkLite elementoDocumentale;
	/**
	 * Stored by reference: setNewDocs keeps the caller's array and getNewDocs returns that same
	 * array, so element changes made by either side are visible to the other.
	 */
	private PagDTORateizzazioniDocs[] newDocs;
	/**
	 * A primitive boolean, so it reads false on a new instance, unlike the boxed fields, which
	 * start null.
	 */
	private boolean docScelti;

	public void setMasterId(Long masterId) { this.masterId = masterId; }
	public Long getMasterId() { return this.masterId; }
 
	public void setTipo(Integer tipo) { this.tipo = tipo; }
	public Integer getTipo() { return this.tipo; }
	
	public void setModelloRatCostante(Integer modelloRatCostante) { this.modelloRatCostante = modelloRatCostante; }
	public Integer getModelloRatCostante() { return this.modelloRatCostante; }
 
	public void setDocRateizzazione(CdtDTOPkLite docRateizzazione) { this.docRateizzazione = docRateizzazione; }
	public CdtDTOPkLite getDocRateizzazione() { return this.docRateizzazione; }

	public void setQuotaInteressi(Double quotaInteressi) { this.quotaInteressi = quotaInteressi; }
	public Double getQuotaInteressi() { return this.quotaInteressi; }
 
	public void setInteresseAnnuo(Double interesseAnnuo) { this.interesseAnnuo = interesseAnnuo; }
	public Double getInteresseAnnuo() { return this.interesseAnnuo; }
 
	public void setSpese(Double spese) { this.spese = spese; }
	public Double getSpese() { return this.spese; }
 
	public void setOneriEsecutivi(Double oneriEsecutivi) { this.oneriEsecutivi = oneriEsecutivi; }
	public Double getOneriEsecutivi() { return this.oneriEsecutivi; }
 
	public void setInteressiIniziali(Double interessiIniziali) { this.interessiIniziali = interessiIniziali; }
	public Double getInteressiIniziali() { return this.interessiIniziali; }
 
	public void setNumRate(Integer numRate) { this.numRate = numRate; }
	public Integer getNumRate() { return this.numRate; }
 
	public void setPeriodo(Integer periodo) { this.periodo = periodo; }
	public Integer getPeriodo() { return this.periodo; }
 
	public void setGiorniPeriodo(Integer giorniPeriodo) { this.giorniPeriodo = giorniPeriodo; }
	public Integer getGiorniPeriodo() { return this.giorniPeriodo; }
 
	public void setDataRateizzazione(Date dataRateizzazione) { this.dataRateizzazione = dataRateizzazione; }
	public Date getDataRateizzazione() { return this.dataRateizzazione; }
 
	public void setDataScadenzaPrimaRata(Date dataScadenzaPrimaRata) { this.dataScadenzaPrimaRata = dataScadenzaPrimaRata; }
	public Date getDataScadenzaPrimaRata() { return this.dataScadenzaPrimaRata; }
 
	public void setNumDetermina(Integer numDetermina) { this.numDetermina = numDetermina; }
	public Integer getNumDetermina() { return this.numDetermina; }
 
	public void setDataDetermina(Date dataDetermina) { this.dataDetermina = dataDetermina; }
	public Date getDataDetermina() { return this.dataDetermina; }
 
	public void setNumProtRich(Integer numProtRich) { this.numProtRich = numProtRich; }
	public Integer getNumProtRich() { return this.numProtRich; }
 
	public void setDataProtRich(Date dataProtRich) { this.dataProtRich = dataProtRich; }
	public Date getDataProtRich() { return this.dataProtRich; }
 
	public void setNumNotifica(Long numNotifica) { this.numNotifica = numNotifica; }
	public Long getNumNotifica() { return this.numNotifica; }
 
	/**
	 * Writes only this class's dataNotifica; the parent setter is not invoked.
	 */
	@Override
	public void setDataNotifica(Date dataNotifica) { this.dataNotifica = dataNotifica; }
	/**
	 * Reads only this class's dataNotifica; the parent's field is never consulted.
	 */
	@Override
	public Date getDataNotifica() { return this.dataNotifica; }
 
	public void setEsitoNotifica(CdtDTOPkLite esitoNotifica) { this.esitoNotifica = esitoNotifica; }
	public CdtDTOPkLite getEsitoNotifica() { return this.esitoNotifica; }
 
	public void setOggetto(String oggetto) { this.oggetto = oggetto; }
	public String getOggetto() { return this.oggetto; }
 
	public void setNote(String note) { this.note = note; }
	public String getNote() { return this.note; }
 
	public void setAppTrasco(String appTrasco) { this.appTrasco = appTrasco; }
	public String getAppTrasco() { return this.appTrasco; }
 
	public void setCodiceTrasco(String codiceTrasco) { this.codiceTrasco = codiceTrasco; }
	public String getCodiceTrasco() { return this.codiceTrasco; }

	public void setIdComune(Long idComune) { this.idComune = idComune; }
	public Long getIdComune() { return this.idComune; }
 
	public void setMotivoDiniego(String motivoDiniego) { this.motivoDiniego = motivoDiniego; }
	public String getMotivoDiniego() { return this.motivoDiniego; }
	
	public void setMotivoAccettazione(String motivoAccettazione) { this.motivoAccettazione = motivoAccettazione; }
	public String getMotivoAccettazione() { return this.motivoAccettazione; }

	public void setProtocolloUscita(CdtDTOPkLite protocolloUscita) { this.protocolloUscita = protocolloUscita; }
	public CdtDTOPkLite getProtocolloUscita() { return this.protocolloUscita; }
	
	public void setProtocolloEntrata(CdtDTOPkLite protocolloEntrata) { this.protocolloEntrata = protocolloEntrata; }
	public CdtDTOPkLite getProtocolloEntrata() { return this.protocolloEntrata; }

	public void setElementoDocumentale(CdtDTOPkLite elementoDocumentale) { this.elementoDocumentale = elementoDocumentale; }
	public CdtDTOPkLite getElementoDocumentale() { return this.elementoDocumentale; }
 
    public void setNewDocs(PagDTORateizzazioniDocs[] newDocs) {
        this.newDocs = newDocs;
    }
    
    public PagDTORateizzazioniDocs[] getNewDocs() {
        return this.newDocs;
    }
    
    public void setDocScelti(boolean docScelti) {
        this.docScelti = docScelti;
    }
    
    public boolean isDocScelti() {
        return this.docScelti;
    }
    
    public void setImporto(Double importo) {
        this.importo = importo;
    }
    
    public Double getImporto() {
        return this.importo;
    }
}
