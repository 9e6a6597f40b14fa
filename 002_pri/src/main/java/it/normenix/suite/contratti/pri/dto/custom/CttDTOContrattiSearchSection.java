/*
 * Carries the criteria of a contract search as a mutable bean: each criterion sits in its own
 * private field and is read and written only through a plain getter and setter pair, with no
 * validation, defaulting or derived values. Paging state comes from the parent CttDTOPaginazione,
 * so one instance carries both the filters and the page request. Every field is a reference type
 * that starts as null, so a criterion never set can be told apart from one set to a value, and
 * nothing here requires any call order.
 */
package it.normenix.suite.contratti.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.pubblici.contratti.query.web.CttWebContrattiSearchParams;

import java.util.Date;

/**
 * The suppressed warning only arises for a Serializable class, so an ancestor is Serializable.
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding, removing
 * or retyping a field changes it and breaks deserialization of instances written before the
 * change.
 */
@SuppressWarnings("serial")
public class CttDTOContrattiSearchSection extends CttDTOPaginazione {

	private Long codice;
	private String oggetto;
	
	/**
	 * The setter stores the caller's array itself and the getter hands the same array back, so
	 * changing an element through either reference changes the criteria held here. A null array
	 * and an empty array are kept as distinct values.
	 */
	private CdtDTOPkLite[] tipiContratto;
	
	/**
	 * Each Ini/Fin date pair is two independent fields. Nothing checks that both are set or that
	 * the first is not after the second. The Date objects are shared with the caller rather than
	 * copied, so mutating one after setting it alters this object.
	 */
	private Date dataDecorrenzaIni;
	private Date dataDecorrenzaFin;
	
	private Date dataScadenzaIni;
	private Date dataScadenzaFin;
	
	private Date dataStipulaIni;
	private Date dataStipulaFin;
	/**
	 * The stipula year is a separate Integer next to the stipula date pair, and the class does not
	 * keep the two consistent, so either, both or neither may be set.
	 */
	private Integer annoStipula;
	
	private Integer stato;
	
	private CdtDTOPkLite an1Contraente;
	/**
	 * Held as one String exactly as supplied; no splitting on commas or trimming happens here, so
	 * any parsing belongs to whoever reads it.
	 */
	private String contraentiSeparatiDaVirgola;
	private String codiceFiscaleContraente;
	
	private CdtDTOPkLite ufficialeRogante;
	private CdtDTOPkLite ufficioResponsabile;
	
	private Integer tipoRegistro;
	private CdtDTOPkLite registro;
	/**
	 * The single register number is a String while its Ini/Fin bounds are Integers, and the three
	 * are unrelated fields, so setting one does not clear or constrain the others.
	 */
	private String numeroRegistro;
	private Integer numeroRegistroIni;
	private Integer numeroRegistroFin;
	private Integer annoRegistro;
	
	private CdtDTOPkLite registroDoc;
	private Integer numeroRegistroDocIni;
	private Integer numeroRegistroDocFin;
	private Date dataRegistroDocIni;
	private Date dataRegistroDocFin;
	
	/**
	 * The flags use Boolean rather than boolean, so each has three states: null when unset, TRUE
	 * and FALSE.
	 */
	private Boolean flgAttoPubblico;
	private Boolean flgAVCP;
	private Boolean flgEProcurement;
	private Boolean flgArt59;
	
	private String note;
	
	private Integer eventi;
	
	/**
	 * Like the flags this is a nullable Boolean, so a caller that tests it in a primitive
	 * condition gets a NullPointerException from unboxing when it was never set. The four AnagTrib
	 * fields are independent: setting the mode does not fill the processing type, send number or
	 * minimum amount.
	 */
	private Boolean anagTribMode;
	/**
	 * The type is TipoElabAnagTrib, nested in CttWebContrattiSearchParams, so this DTO depends on
	 * that web query class, and a change to the nested type reaches here too.
	 */
	private CttWebContrattiSearchParams.TipoElabAnagTrib tipoElabAnagTrib;
	private Integer numeroInvioAnagTrib;
	/**
	 * Held as a Double, so the amount is stored in binary floating point, and null means none was
	 * set.
	 */
	private Double importoMinimoAnagTrib;
	
	public void setCodice(Long codice) {
		this.codice = codice;
	}
	
	public Long getCodice() {
		return codice;
	}
	
	public void setOggetto(String oggetto) {
		this.oggetto = oggetto;
	}
	
	public String getOggetto() {
		return oggetto;
	}
	
	public void setTipiContratto(CdtDTOPkLite[] tipiContratto) {
		this.tipiContratto = tipiContratto;
	}
	
	public CdtDTOPkLite[] getTipiContratto() {
		return tipiContratto;
	}
	
	public void setDataDecorrenzaIni(Date dataDecorrenzaIni) {
		this.dataDecorrenzaIni = dataDecorrenzaIni;
	}
	
	public Date getDataDecorrenzaIni() {
		return dataDecorrenzaIni;
	}
	
	public void setDataDecorrenzaFin(Date dataDecorrenzaFin) {
		this.dataDecorrenzaFin = dataDecorrenzaFin;
	}
	
	public Date getDataDecorrenzaFin() {
		return dataDecorrenzaFin;
	}

	public void setDataScadenzaIni(Date dataScadenzaIni) {
		this.dataScadenzaIni = dataScadenzaIni;
	}
	
	public Date getDataScadenzaIni() {
		return dataScadenzaIni;
	}
	
	public void setDataScadenzaFin(Date dataScadenzaFin) {
		this.dataScadenzaFin = dataScadenzaFin;
	}
	
	public Date getDataScadenzaFin() {
		return dataScadenzaFin;
	}
	
	public void setDataStipulaIni(Date dataStipulaIni) {
		this.dataStipulaIni = dataStipulaIni;
	}
	
	public Date getDataStipulaIni() {
		return dataStipulaIni;
	}
	
	public void setDataStipulaFin(Date dataStipulaFin) {
		this.dataStipulaFin = dataStipulaFin;
	}

	public Date getDataStipulaFin() {
		return dataStipulaFin;
	}
	
	public Integer getAnnoStipula() {
		return annoStipula;
	}

	public void setAnnoStipula(Integer annoStipula) {
		this.annoStipula = annoStipula;
	}

	public void setStato(Integer stato) {
		this.stato = stato;
	}
	
	public Integer getStato() {
		return stato;
	}
	
	public void setAn1Contraente(CdtDTOPkLite an1Contraente) {
		this.an1Contraente = an1Contraente;
	}
	
	public CdtDTOPkLite getAn1Contraente() {
		return an1Contraente;
	}
	
	public void setContraentiSeparatiDaVirgola(String contraentiSeparatiDaVirgola) {
		this.contraentiSeparatiDaVirgola = contraentiSeparatiDaVirgola;
	}
	
	public String getContraentiSeparatiDaVirgola() {
		return contraentiSeparatiDaVirgola;
	}

	public void setCodiceFiscaleContraente(String codiceFiscaleContraente) {
		this.codiceFiscaleContraente = codiceFiscaleContraente;
	}
	
	public String getCodiceFiscaleContraente() {
		return codiceFiscaleContraente;
	}
	
	public void setUfficialeRogante(CdtDTOPkLite ufficialeRogante) {
		this.ufficialeRogante = ufficialeRogante;
	}
	
	public CdtDTOPkLite getUfficialeRogante() {
		return ufficialeRogante;
	}
	
	public void setUfficioResponsabile(CdtDTOPkLite ufficioResponsabile) {
		this.ufficioResponsabile = ufficioResponsabile;
	}
	
	public CdtDTOPkLite getUfficioResponsabile() {
		return ufficioResponsabile;
	}

	public void setTipoRegistro(Integer tipoRegistro) {
		this.tipoRegistro = tipoRegistro;
	}
	
	public Integer getTipoRegistro() {
		return tipoRegistro;
	}
	
	public void setRegistro(CdtDTOPkLite registro) {
		this.registro = registro;
	}
	
	public CdtDTOPkLite getRegistro() {
		return registro;
	}
	
	public void setNumeroRegistro(String numeroRegistro) {
		this.numeroRegistro = numeroRegistro;
	}
	
	public String getNumeroRegistro() {
		return numeroRegistro;
	}
	
	public void setNumeroRegistroIni(Integer numeroRegistroIni) {
		this.numeroRegistroIni = numeroRegistroIni;
	}

	public Integer getNumeroRegistroIni() {
		return numeroRegistroIni;
	}
	
	public void setNumeroRegistroFin(Integer numeroRegistroFin) {
		this.numeroRegistroFin = numeroRegistroFin;
	}
	
	public Integer getNumeroRegistroFin() {
		return numeroRegistroFin;
	}
	
	public void setAnnoRegistro(Integer annoRegistro) {
		this.annoRegistro = annoRegistro;
	}
	
	public Integer getAnnoRegistro() {
		return annoRegistro;
	}
	
	public void setRegistroDoc(CdtDTOPkLite registroDoc) {
		this.registroDoc = registroDoc;
	}
	
	public CdtDTOPkLite getRegistroDoc() {
		return registroDoc;
	}
	
	public void setNumeroRegistroDocIni(Integer numeroRegistroDocIni) {
		this.numeroRegistroDocIni = numeroRegistroDocIni;
	}
	
	public Integer getNumeroRegistroDocIni() {
		return numeroRegistroDocIni;
	}
	
	public void setNumeroRegistroDocFin(Integer numeroRegistroDocFin) {
		this.numeroRegistroDocFin = numeroRegistroDocFin;
	}
	
	public Integer getNumeroRegistroDocFin() {
		return numeroRegistroDocFin;
	}
	
	public void setDataRegistroDocIni(Date dataRegistroDocIni) {
		this.dataRegistroDocIni = dataRegistroDocIni;
	}
	
	public Date getDataRegistroDocIni() {
		return dataRegistroDocIni;
	}
	
	public void setDataRegistroDocFin(Date dataRegistroDocFin) {
		this.dataRegistroDocFin = dataRegistroDocFin;
	}
	
	public Date getDataRegistroDocFin() {
		return dataRegistroDocFin;
	}
	
	public void setFlgAttoPubblico(Boolean flgAttoPubblico) {
		this.flgAttoPubblico = flgAttoPubblico;
	}
	
	public Boolean getFlgAttoPubblico() {
		return flgAttoPubblico;
	}
	
	public void setFlgAVCP(Boolean flgAVCP) {
		this.flgAVCP = flgAVCP;
	}
	
	public Boolean getFlgAVCP() {
		return flgAVCP;
	}
	
	public void setFlgEProcurement(Boolean flgEProcurement) {
		this.flgEProcurement = flgEProcurement;
	}
	
	public Boolean getFlgEProcurement() {
		return flgEProcurement;
	}

	public void setFlgArt59(Boolean flgArt59) {
		this.flgArt59 = flgArt59;
	}
	
	public Boolean getFlgArt59() {
		return flgArt59;
	}
	
	public void setEventi(Integer eventi) {
		this.eventi = eventi;
	}
	
	public Integer getEventi() {
		return eventi;
	}

	public void setNote(String note) {
		this.note = note;
	}
	
	public String getNote() {
		return note;
	}
	
	public CttWebContrattiSearchParams.TipoElabAnagTrib getTipoElabAnagTrib() {
		return tipoElabAnagTrib;
	}

	public void setTipoElabAnagTrib(CttWebContrattiSearchParams.TipoElabAnagTrib tipoElabAnagTrib) {
		this.tipoElabAnagTrib = tipoElabAnagTrib;
	}
	
	public Integer getNumeroInvioAnagTrib() {
		return numeroInvioAnagTrib;
	}
	
	public void setNumeroInvioAnagTrib(Integer numeroInvioAnagTrib) {
		this.numeroInvioAnagTrib = numeroInvioAnagTrib;
	}
	
	public Double getImportoMinimoAnagTrib() {
		return importoMinimoAnagTrib;
	}

	public void setImportoMinimoAnagTrib(Double importoMinimoAnagTrib) {
		this.importoMinimoAnagTrib = importoMinimoAnagTrib;
	}
	
	public Boolean getAnagTribMode() {
		return anagTribMode;
	}
	
	public void setAnagTribMode(Boolean anagTribMode) {
		this.anagTribMode = anagTribMode;
	}

}
