/*
 * Describes one rata row found in a search, carrying document data (number, date, anagrafica as a
 * String, oggetto, spedizione) plus the rata's own number, percentage, due date, operation id and
 * three amounts. Every field is a nullable wrapper that is stored and returned as given, and no
 * value is computed from another. The anagrafica here is a plain String, whereas the search DTO
 * uses a CdtDTOPkLite. This DTO therefore carries text for display rather than a key reference.
 */
package it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

import java.util.Date;

public class PagDTORateTrovate extends CdtDTOCodBase {
	/**
	 * numDoc identifies the document, and num further down is the rata's own number. They are
	 * separate Integer fields.
	 */
	private Integer numDoc;
	private Date dataDocumento;
	private String anagrafica;
	private String oggettoDocumento;
	private String spedizioneDocumento;
	private String opzionePag;
	private Integer num;
	/**
	 * Any Double is accepted, with no 0 to 100 or 0 to 1 range enforced.
	 */
	private Double percRata;
	private Date dataScadenza;
	private String idOperRata;
	/**
	 * totaleRata, pagatoRata and residuoRata are each set on their own. For example, setting
	 * totaleRata to 100.0 and pagatoRata to 40.0 leaves residuoRata null until setResiduoRata is
	 * called. The class does not compute 60.0 from the other two.
	 */
	private Double totaleRata;
	private Double pagatoRata;
	private Double residuoRata;
	
	public void setNumDoc(Integer numDoc) {
		this.numDoc = numDoc;
	}
	
	public Integer getNumDoc() {
		return numDoc;
	}
	
	public void setDataDocumento(Date dataDocumento) {
		this.dataDocumento = dataDocumento;
	}
	
	public Date getDataDocumento() {
		return dataDocumento;
	}
	
	public void setAnagrafica(String anagrafica) {
		this.anagrafica = anagrafica;
	}
	
	public String getAnagrafica() {
		return anagrafica;
	}
	
	public void setOggettoDocumento(String oggettoDocumento) {
		this.oggettoDocumento = oggettoDocumento;
	}
	
	public String getOggettoDocumento() {
		return oggettoDocumento;
	}

	public void setSpedizioneDocumento(String spedizioneDocumento) {
		this.spedizioneDocumento = spedizioneDocumento;
	}
	
	public String getSpedizioneDocumento() {
		return spedizioneDocumento;
	}

	public void setOpzionePag(String opzionePag) {
		this.opzionePag = opzionePag;
	}
	
	public String getOpzionePag() {
		return opzionePag;
	}

	public void setNum(Integer num) {
		this.num = num;
	}
	
	public Integer getNum() {
		return num;
	}
	
	public void setPercRata(Double percRata) {
		this.percRata = percRata;
	}
	
	public Double getPercRata() {
		return percRata;
	}
	
	public void setDataScadenza(Date dataScadenza) {
		this.dataScadenza = dataScadenza;
	}
	
	public Date getDataScadenza() {
		return dataScadenza;
	}
	
	public void setIdOperRata(String idOperRata) {
		this.idOperRata = idOperRata;
	}
	
	public String getIdOperRata() {
		return idOperRata;
	}
	
	public void setTotaleRata(Double totaleRata) {
		this.totaleRata = totaleRata;
	}
	
	public Double getTotaleRata() {
		return totaleRata;
	}
	
	public void setPagatoRata(Double pagatoRata) {
		this.pagatoRata = pagatoRata;
	}
	
	public Double getPagatoRata() {
		return pagatoRata;
	}
	
	public void setResiduoRata(Double residuoRata) {
		this.residuoRata = residuoRata;
	}
	
	public Double getResiduoRata() {
		return residuoRata;
	}
}
