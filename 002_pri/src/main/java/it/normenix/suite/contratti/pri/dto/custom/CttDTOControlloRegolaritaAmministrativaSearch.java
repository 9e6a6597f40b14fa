/*
 * A mutable bean of search filters, with no logic of its own. Every field is a boxed type or an
 * object reference, so each one starts null and stays null until its setter runs. Each getter
 * returns exactly what the matching setter stored, and no call order is required. No setter
 * validates, trims or copies its argument. The inline comments split the fields into three blocks:
 * draw settings, registry filters built from paired Ini/Fin bounds, and an array of intervention
 * types.
 */
package it.normenix.suite.contratti.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.contratti.pri.dto.CttDTOTipiIntervento;

import java.util.Date;

/**
 * Parametri di ricerca dei contratti nel controllo di regolarità amministrativa
 * 
 *
 */
public class CttDTOControlloRegolaritaAmministrativaSearch {
	
	//Parametri dell'oggetto sorteggio
	private Boolean chkSorteggia;
	/**
	 * Stored as given. No range check is made here, so negative or very large values pass through
	 * unchanged.
	 */
	private Integer percSorteggio;
	/**
	 * An Integer code whose values this class does not define. Null is its unset state, as for
	 * every other field.
	 */
	private Integer tipoSorteggio;
	/**
	 * Like every Boolean flag in this class, it can be null as well as TRUE or FALSE. Using it
	 * directly in a boolean condition unboxes it and throws NullPointerException when it is null.
	 */
	private Boolean chkEstratti;	
	/**
	 * Holds the same Date instance the setter received, so later changes the caller makes to that
	 * instance show through here. This applies to every Date field in this class.
	 */
	private Date dataEstrattiA;
	//Fine parametri di sorteggio
	
	
	//Parametri della sezione anagrafica
	private CdtDTOPkLite tipoDocumento;
	/**
	 * Free text stored as given, with no trimming or case change.
	 */
	private String oggettoDoc;
	private Boolean chkProtocollato;
	private Boolean chkOrigineE;
	private Boolean chkOrigineU;
	private Boolean chkOrigineI;
	/**
	 * numProtIni and numProtFin are stored separately and never compared. A pair with Ini above
	 * Fin, or with only one side set, is kept as is. Protocol numbers are Long while the
	 * registroDoc and repertorio numbers are Integer, so copying values between them needs a
	 * conversion.
	 */
	private Long numProtIni;
	private Long numProtFin;
	private Integer annoProt;
	/**
	 * The date bounds follow the same rule as the number bounds: each side is optional and the two
	 * are not checked against each other.
	 */
	private Date dataIniProt;
	private Date dataFinProt;
	private CdtDTOPkLite iter;
	private CdtDTOPkLite registroDoc;
	/**
	 * These bounds sit beside the registroDoc key but are not tied to it, so they can be set while
	 * registroDoc is null.
	 */
	private Integer registroDocNumIni;
	private Integer registroDocNumFin;
	private Date registroDocDataIni;
	private Date registroDocDataFin;
	private CdtDTOPkLite tipoContratto;
	private CdtDTOPkLite repertorio;
	/**
	 * Same arrangement as the registroDoc bounds: the number and date pairs can be set whether or
	 * not repertorio is.
	 */
	private Integer repertorioNumIni;
	private Integer repertorioNumFin;
	private Date repertorioDataIni;
	private Date repertorioDataFin;
	private CdtDTOPkLite ufficioResponsabile;
	/**
	 * An Integer code that is not decoded here. Null means no value was set.
	 */
	private Integer stato;
	//Fine parametri della sezione anagrafica
	
	//Parametri della sezione tipi intervento
	private CttDTOTipiIntervento[] tipiIntervento;
	
	
	public CdtDTOPkLite getTipoDocumento() {
		return tipoDocumento;
	}
	public void setTipoDocumento(CdtDTOPkLite tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}
	public Boolean getChkSorteggia() {
		return chkSorteggia;
	}
	public void setChkSorteggia(Boolean chkSorteggia) {
		this.chkSorteggia = chkSorteggia;
	}
	public Integer getPercSorteggio() {
		return percSorteggio;
	}
	public void setPercSorteggio(Integer percSorteggio) {
		this.percSorteggio = percSorteggio;
	}
	
	public Boolean getChkEstratti() {
		return chkEstratti;
	}
	public void setChkEstratti(Boolean chkEstratti) {
		this.chkEstratti = chkEstratti;
	}
	public Date getDataEstrattiA() {
		return dataEstrattiA;
	}
	public void setDataEstrattiA(Date dataEstrattiA) {
		this.dataEstrattiA = dataEstrattiA;
	}
	public CdtDTOPkLite getIter() {
		return iter;
	}
	public void setIter(CdtDTOPkLite iter) {
		this.iter = iter;
	}
	public CdtDTOPkLite getRegistroDoc() {
		return registroDoc;
	}
	public void setRegistroDoc(CdtDTOPkLite registroDoc) {
		this.registroDoc = registroDoc;
	}
	public Integer getRegistroDocNumIni() {
		return registroDocNumIni;
	}
	public void setRegistroDocNumIni(Integer registroDocNumIni) {
		this.registroDocNumIni = registroDocNumIni;
	}
	public Integer getRegistroDocNumFin() {
		return registroDocNumFin;
	}
	public void setRegistroDocNumFin(Integer registroDocNumFin) {
		this.registroDocNumFin = registroDocNumFin;
	}
	public Date getRegistroDocDataIni() {
		return registroDocDataIni;
	}
	public void setRegistroDocDataIni(Date registroDocDataIni) {
		this.registroDocDataIni = registroDocDataIni;
	}
	public Date getRegistroDocDataFin() {
		return registroDocDataFin;
	}
	public void setRegistroDocDataFin(Date registroDocDataFin) {
		this.registroDocDataFin = registroDocDataFin;
	}
	public CdtDTOPkLite getTipoContratto() {
		return tipoContratto;
	}
	public void setTipoContratto(CdtDTOPkLite tipoContratto) {
		this.tipoContratto = tipoContratto;
	}
	public CdtDTOPkLite getRepertorio() {
		return repertorio;
	}
	public void setRepertorio(CdtDTOPkLite repertorio) {
		this.repertorio = repertorio;
	}
	public Integer getRepertorioNumIni() {
		return repertorioNumIni;
	}
	public void setRepertorioNumIni(Integer repertorioNumIni) {
		this.repertorioNumIni = repertorioNumIni;
	}
	public Integer getRepertorioNumFin() {
		return repertorioNumFin;
	}
	public void setRepertorioNumFin(Integer repertorioNumFin) {
		this.repertorioNumFin = repertorioNumFin;
	}
	public Date getRepertorioDataIni() {
		return repertorioDataIni;
	}
	public void setRepertorioDataIni(Date repertorioDataIni) {
		this.repertorioDataIni = repertorioDataIni;
	}
	public Date getRepertorioDataFin() {
		return repertorioDataFin;
	}
	public void setRepertorioDataFin(Date repertorioDataFin) {
		this.repertorioDataFin = repertorioDataFin;
	}
	public CdtDTOPkLite getUfficioResponsabile() {
		return ufficioResponsabile;
	}
	public void setUfficioResponsabile(CdtDTOPkLite ufficioResponsabile) {
		this.ufficioResponsabile = ufficioResponsabile;
	}
	public Integer getStato() {
		return stato;
	}
	public void setStato(Integer stato) {
		this.stato = stato;
	}
	/**
	 * Returns the stored array itself. Writing to its elements changes this object's filter.
	 */
	public CttDTOTipiIntervento[] getTipiIntervento() {
		return tipiIntervento;
	}
	/**
	 * Keeps the caller's array reference. Null and an empty array are both accepted and remain
	 * different values.
	 */
	public void setTipiIntervento(CttDTOTipiIntervento[] tipiIntervento) {
		this.tipiIntervento = tipiIntervento;
	}
	public Integer getTipoSorteggio() {
		return tipoSorteggio;
	}
	public void setTipoSorteggio(Integer tipoSorteggio) {
		this.tipoSorteggio = tipoSorteggio;
	}
	public String getOggettoDoc() {
		return oggettoDoc;
	}
	public void setOggettoDoc(String oggettoDoc) {
		this.oggettoDoc = oggettoDoc;
	}
	public Boolean getChkProtocollato() {
		return chkProtocollato;
	}
	public void setChkProtocollato(Boolean chkProtocollato) {
		this.chkProtocollato = chkProtocollato;
	}
	public Boolean getChkOrigineE() {
		return chkOrigineE;
	}
	public void setChkOrigineE(Boolean chkOrigineE) {
		this.chkOrigineE = chkOrigineE;
	}
	public Boolean getChkOrigineU() {
		return chkOrigineU;
	}
	public void setChkOrigineU(Boolean chkOrigineU) {
		this.chkOrigineU = chkOrigineU;
	}
	public Boolean getChkOrigineI() {
		return chkOrigineI;
	}
	public void setChkOrigineI(Boolean chkOrigineI) {
		this.chkOrigineI = chkOrigineI;
	}
	public Long getNumProtIni() {
		return numProtIni;
	}
	public void setNumProtIni(Long numProtIni) {
		this.numProtIni = numProtIni;
	}
	public Long getNumProtFin() {
		return numProtFin;
	}
	public void setNumProtFin(Long numProtFin) {
		this.numProtFin = numProtFin;
	}
	public Integer getAnnoProt() {
		return annoProt;
	}
	public void setAnnoProt(Integer annoProt) {
		this.annoProt = annoProt;
	}
	public Date getDataIniProt() {
		return dataIniProt;
	}
	public void setDataIniProt(Date dataIniProt) {
		this.dataIniProt = dataIniProt;
	}
	public Date getDataFinProt() {
		return dataFinProt;
	}
	public void setDataFinProt(Date dataFinProt) {
		this.dataFinProt = dataFinProt;
	}	

}
