/*
 * A reduced form of TriDTOImpF24DettG9 that keeps eight of that class's fields with the same names
 * and types. It extends CdtDTOPkBase rather than CdtDTOLogBase.
 */
package it.normenix.suite.tributi.pri.dto.f24;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

import java.util.Date;

public class TriDTOImpF24DettG9Grid extends CdtDTOPkBase{
	
	private Integer stato;
	private Integer progRipOrig;
	private Date dataRipOrig;
	/**
	 * Only the debit amount is carried over; the credit amount of the full record has no field
	 * here.
	 */
	private Double importoDebito;
	private Integer annoRif;
	private String codTributo;
	private String codiceFiscale;
	private String tipoImposta;

	/**
	 * Each instance calls the inherited setFull with false while it is built, so that call has run
	 * before any other code sees the object. A caller that needs another value must call setFull
	 * again afterwards.
	 */
	public TriDTOImpF24DettG9Grid() {
		setFull(false);
	}
	
	public void setStato(Integer stato) {
		this.stato = stato;
	}
	public Integer getStato() {
		return stato;
	}
	
	public void setProgRipOrig(Integer progRipOrig) {
		this.progRipOrig = progRipOrig;
	}
	public Integer getProgRipOrig() {
		return progRipOrig;
	}
	
	public void setDataRipOrig(Date dataRipOrig) {
		this.dataRipOrig = dataRipOrig;
	}
	public Date getDataRipOrig() {
		return dataRipOrig;
	}
	
	public void setImportoDebito(Double importoDebito) {
		this.importoDebito = importoDebito;
	}
	public Double getImportoDebito() {
		return importoDebito;
	}
	
	public void setAnnoRif(Integer annoRif) {
		this.annoRif = annoRif;
	}
	public Integer getAnnoRif() {
		return annoRif;
	}
	
	public void setCodTributo(String codTributo) {
		this.codTributo = codTributo;
	}
	public String getCodTributo() {
		return codTributo;
	}
	
	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}
	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setTipoImposta(String tipoImposta) {
		this.tipoImposta = tipoImposta;
	}
	public String getTipoImposta() {
		return tipoImposta;
	}
	

}
