/*
 * Bundles four Boolean flags, eleven String values and one GpxDTOCertservdett array on top of
 * GpxDTOCertservizioCustom. Every field has a setter and getter that store and return the value
 * unchanged, with no validation, trimming or defaults. Empty strings and nulls therefore pass
 * straight through to whatever reads the object.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOCertservdett;

public class GpxDTOCertservizioTestata extends GpxDTOCertservizioCustom {
	
	/**
	 * Each flag is a Boolean wrapper that can be true, false or null. A null flag throws
	 * NullPointerException if unboxed into a boolean, whereas
	 * Boolean.TRUE.equals(getFlgStampaLogo()) treats null as false without that risk.
	 */
	private Boolean flgStampaLogo;
	private Boolean flgNoTestataRipetuta;
	private Boolean flgStampaCFdelDip;
	private Boolean flgRaggruppaInfo;
	/**
	 * codDoveStampaLuogoData is a free String, and this class checks it against no set of allowed
	 * codes, so any value is kept.
	 */
	private String codDoveStampaLuogoData;
	private String prestatoServizio;
	private String prestatoServizioEnte;
	private String testoFineCorpo;
	private String coda;
	/**
	 * carica1/firma1 and carica2/firma2 are four independent fields. Nothing keeps a pair filled
	 * together, so one may be set while its partner stays null.
	 */
	private String carica1;
	private String firma1;
	private String carica2;
	private String firma2;
	private String coda2;
	private String piedipagina;
	
	private GpxDTOCertservdett[] arrayDesStampa;
	
	public GpxDTOCertservizioTestata() {
	}

	public void setFlgStampaLogo(Boolean flgStampaLogo) {
		this.flgStampaLogo = flgStampaLogo;
	}

	public Boolean getFlgStampaLogo() {
		return flgStampaLogo;
	}

	public void setFlgNoTestataRipetuta(Boolean flgNoTestataRipetuta) {
		this.flgNoTestataRipetuta = flgNoTestataRipetuta;
	}

	public Boolean getFlgNoTestataRipetuta() {
		return flgNoTestataRipetuta;
	}

	public void setFlgStampaCFdelDip(Boolean flgStampaCFdelDip) {
		this.flgStampaCFdelDip = flgStampaCFdelDip;
	}

	public Boolean getFlgStampaCFdelDip() {
		return flgStampaCFdelDip;
	}

	public void setFlgRaggruppaInfo(Boolean flgRaggruppaInfo) {
		this.flgRaggruppaInfo = flgRaggruppaInfo;
	}

	public Boolean getFlgRaggruppaInfo() {
		return flgRaggruppaInfo;
	}

	public void setCodDoveStampaLuogoData(String codDoveStampaLuogoData) {
		this.codDoveStampaLuogoData = codDoveStampaLuogoData;
	}

	public String getCodDoveStampaLuogoData() {
		return codDoveStampaLuogoData;
	}

	public void setPrestatoServizio(String prestatoServizio) {
		this.prestatoServizio = prestatoServizio;
	}

	public String getPrestatoServizio() {
		return prestatoServizio;
	}

	public void setPrestatoServizioEnte(String prestatoServizioEnte) {
		this.prestatoServizioEnte = prestatoServizioEnte;
	}

	public String getPrestatoServizioEnte() {
		return prestatoServizioEnte;
	}

	public void setTestoFineCorpo(String testoFineCorpo) {
		this.testoFineCorpo = testoFineCorpo;
	}

	public String getTestoFineCorpo() {
		return testoFineCorpo;
	}

	public void setCoda(String coda) {
		this.coda = coda;
	}

	public String getCoda() {
		return coda;
	}

	public void setCarica1(String carica1) {
		this.carica1 = carica1;
	}

	public String getCarica1() {
		return carica1;
	}

	public void setFirma1(String firma1) {
		this.firma1 = firma1;
	}

	public String getFirma1() {
		return firma1;
	}

	public void setCarica2(String carica2) {
		this.carica2 = carica2;
	}

	public String getCarica2() {
		return carica2;
	}

	public void setFirma2(String firma2) {
		this.firma2 = firma2;
	}

	public String getFirma2() {
		return firma2;
	}

	public void setCoda2(String coda2) {
		this.coda2 = coda2;
	}

	public String getCoda2() {
		return coda2;
	}

	public void setPiedipagina(String piedipagina) {
		this.piedipagina = piedipagina;
	}

	public String getPiedipagina() {
		return piedipagina;
	}

	/**
	 * The array is stored by reference, so later changes to the caller's array elements show up
	 * through getArrayDesStampa.
	 */
	public void setArrayDesStampa(GpxDTOCertservdett[] arrayDesStampa) {
		this.arrayDesStampa = arrayDesStampa;
	}

	public GpxDTOCertservdett[] getArrayDesStampa() {
		return arrayDesStampa;
	}

}
