/*
 * Holds one adempimento of a pratica as a mutable bean extending CdtDTOLogBase, with getters and
 * setters that read and write each field directly. It has two pairs of date fields, adatsca with
 * dataScadenza and adatad with dataAdempimento. The class keeps them as separate fields and never
 * copies one into the other. Links to other records are CdtDTOPkLite references, and statoScadenza
 * is the one primitive field.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PraDTOPraticheAdempimenti extends CdtDTOLogBase {

	/**
	 * Wrapper types are used throughout, so a null ordine, tipo or valore means unset and must be
	 * checked before unboxing or comparing.
	 */
	private Long ordine;
	private Long tipo;
	private String descrizione;
	private String campoScadenza;
	private String campoData;
	private Long tadempi;
	/**
	 * All Date fields store the reference passed in, so later changes to the caller's Date object
	 * show through the getter.
	 */
	private Date datini;
	/**
	 * This field is separate from dataScadenza further down, so setting one leaves the other
	 * unchanged. Code that reads a due date must know which of the two was filled.
	 */
	private Date adatsca;
	/**
	 * This field is likewise independent of dataAdempimento.
	 */
	private Date adatad;
	private String note;
	private Long operazione;
	private Long valore;
	private String codiceTrasco;
	private String applicazione;
	/**
	 * Stored next to the pratica reference, but the two are not kept in step here.
	 */
	private String nprat;
	
	private CdtDTOPkLite pratica;
	private CdtDTOPkLite conces;
	
	private Date dataScadenza;
	private Date dataAdempimento;
	/**
	 * A primitive int, so it starts at 0 and can never be null. A stored 0 cannot be told apart
	 * from a value that was never set.
	 */
	private int statoScadenza;
	private Long idTipologiaDocumentoParere;
	
	public Long getOrdine() {
		return ordine;
	}

	/**
	 * Sets no field of its own, leaving every reference null and statoScadenza at 0.
	 */
	public PraDTOPraticheAdempimenti() {
		super();
	}
	
	public void setOrdine(Long ordine) {
		this.ordine = ordine;
	}

	public Long getTipo() {
		return tipo;
	}

	public void setTipo(Long tipo) {
		this.tipo = tipo;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public String getCampoScadenza() {
		return campoScadenza;
	}

	public void setCampoScadenza(String campoScadenza) {
		this.campoScadenza = campoScadenza;
	}

	public String getCampoData() {
		return campoData;
	}

	public void setCampoData(String campoData) {
		this.campoData = campoData;
	}

	public Long getTadempi() {
		return tadempi;
	}

	public void setTadempi(Long tadempi) {
		this.tadempi = tadempi;
	}

	public Date getDatini() {
		return datini;
	}

	public void setDatini(Date datini) {
		this.datini = datini;
	}

	public Date getAdatsca() {
		return adatsca;
	}

	public void setAdatsca(Date adatsca) {
		this.adatsca = adatsca;
	}

	public Date getAdatad() {
		return adatad;
	}

	public void setAdatad(Date adatad) {
		this.adatad = adatad;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Long getOperazione() {
		return operazione;
	}

	public void setOperazione(Long operazione) {
		this.operazione = operazione;
	}

	public Long getValore() {
		return valore;
	}

	public void setValore(Long valore) {
		this.valore = valore;
	}
	
	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}

	public String getApplicazione() {
		return applicazione;
	}

	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}

	public CdtDTOPkLite getPratica() {
		return pratica;
	}

	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	public Date getDataScadenza() {
		return dataScadenza;
	}

	public void setDataScadenza(Date dataScadenza) {
		this.dataScadenza = dataScadenza;
	}

	public Date getDataAdempimento() {
		return dataAdempimento;
	}

	public void setDataAdempimento(Date dataAdempimento) {
		this.dataAdempimento = dataAdempimento;
	}
	
	/**
	 * Returns the primitive directly, so callers get 0 rather than null when no state was set.
	 */
	public int getStatoScadenza() {
		return statoScadenza;
	}

	/**
	 * Accepts only an int, so null cannot be passed, and an Integer argument that is null throws
	 * NullPointerException on unboxing at the call.
	 */
	public void setStatoScadenza(int statoScadenza) {
		this.statoScadenza = statoScadenza;
	}

	public Long getIdTipologiaDocumentoParere() {
		return idTipologiaDocumentoParere;
	}
	
	public void setIdTipologiaDocumentoParere(Long idTipologiaDocumentoParere) {
		this.idTipologiaDocumentoParere = idTipologiaDocumentoParere;
	}

	public String getNprat() {
		return nprat;
	}

	public void setNprat(String nprat) {
		this.nprat = nprat;
	}

	public CdtDTOPkLite getConces() {
		return conces;
	}

	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}

}
