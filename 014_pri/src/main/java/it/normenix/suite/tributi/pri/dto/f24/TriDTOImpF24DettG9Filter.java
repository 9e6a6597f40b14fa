/*
 * Groups selection criteria for G9 detail records. There are single-value fields (stato,
 * tipoOperazione, tipoImposta, codiceFiscale, impF24Test) and two ranges: one on dates and one on
 * years. It extends nothing but Object and has no behaviour; each field starts null.
 */
package it.normenix.suite.tributi.pri.dto.f24;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class TriDTOImpF24DettG9Filter {
	private Integer stato;
	private String tipoOperazione;	
	private String tipoImposta;	
	/**
	 * Paired with allaDataRipOrig as a date range. The class neither requires both bounds nor
	 * checks that the lower one does not follow the upper one.
	 */
	private Date dallaDataRipOrig;
	private Date allaDataRipOrig;
	private String codiceFiscale;							
	private CdtDTOPkLite impF24Test;
	/**
	 * dallAnno and allAnno form a second range, of Integers. As with the dates, no ordering or
	 * presence check is made here.
	 */
	private  Integer dallAnno;
	private  Integer allAnno;
	

	public void setStato(Integer stato) {
		this.stato = stato;
	}
	public Integer getStato() {
		return stato;
	}
	
	public void setTipoOperazione(String tipoOperazione) {
		this.tipoOperazione = tipoOperazione;
	}
	public String getTipoOperazione() {
		return tipoOperazione;
	}
	
	public void setDallaDataRipOrig(Date dallaDataRipOrig) {
		this.dallaDataRipOrig = dallaDataRipOrig;
	}
	public Date getDallaDataRipOrig() {
		return dallaDataRipOrig;
	}
	
	public void setAllaDataRipOrig(Date allaDataRipOrig) {
		this.allaDataRipOrig = allaDataRipOrig;
	}
	public Date getAllaDataRipOrig() {
		return allaDataRipOrig;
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
	
	public void setImpF24Test(CdtDTOPkLite impF24Test) {
		this.impF24Test = impF24Test;
	}
	public CdtDTOPkLite getImpF24Test() {
		return impF24Test;
	}
	public void setDallAnno(Integer dallAnno) {
		this.dallAnno = dallAnno;
	}
	public Integer getDallAnno() {
		return dallAnno;
	}
	public void setAllAnno(Integer allAnno) {
		this.allAnno = allAnno;
	}
	public Integer getAllAnno() {
		return allAnno;
	}
}
