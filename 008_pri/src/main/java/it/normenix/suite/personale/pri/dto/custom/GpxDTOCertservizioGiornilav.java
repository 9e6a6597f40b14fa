/*
 * Holds a mutable set of Boolean flags, each paired with a String label, plus a CdtDTOPkLite
 * reference, a Long key and two GpxDTOCertservdett arrays, all on top of whatever
 * GpxDTOCertservizioCustom carries. Each of the ten fields has a plain setter and getter with no
 * checks or conversion. Any value, null included, is stored and returned unchanged.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOCertservdett;

public class GpxDTOCertservizioGiornilav extends GpxDTOCertservizioCustom {

	/**
	 * The flags are Boolean objects rather than boolean, so an unset flag reads as null and not
	 * false. Unboxing a getter's result into a boolean throws NullPointerException until the
	 * matching setter has run with a non-null value.
	 */
	private Boolean flgGiorniLav;
	private String etichettaGiorniLav;
	private Boolean flgStampaRiepLavorabili;
	private String etichettaRiepLavorabili;
	private Boolean flgStampaNumGiorni;
	private String etichettaNumGiorni;

	/**
	 * metaInformazioni and pkidTpmeta are separate fields with separate setters, and nothing here
	 * keeps them consistent with each other.
	 */
	private CdtDTOPkLite metaInformazioni;
	private Long pkidTpmeta;
	private Boolean flgStampaRiepLavorati;
	private String etichettaRiepLavorati;

	// liste
	private GpxDTOCertservdett[] arrayMetavalAssenze;
	private GpxDTOCertservdett[] arrayGiustifAssenze;

	/**
	 * The no-argument constructor leaves every field declared here null, so they are filled only
	 * through the setters.
	 */
	public GpxDTOCertservizioGiornilav() {
	}

	public void setFlgGiorniLav(Boolean flgGiorniLav) {
		this.flgGiorniLav = flgGiorniLav;
	}

	public Boolean getFlgGiorniLav() {
		return flgGiorniLav;
	}

	public void setEtichettaGiorniLav(String etichettaGiorniLav) {
		this.etichettaGiorniLav = etichettaGiorniLav;
	}

	public String getEtichettaGiorniLav() {
		return etichettaGiorniLav;
	}

	public void setFlgStampaRiepLavorabili(Boolean flgStampaRiepLavorabili) {
		this.flgStampaRiepLavorabili = flgStampaRiepLavorabili;
	}

	public Boolean getFlgStampaRiepLavorabili() {
		return flgStampaRiepLavorabili;
	}

	public void setEtichettaRiepLavorabili(String etichettaRiepLavorabili) {
		this.etichettaRiepLavorabili = etichettaRiepLavorabili;
	}

	public String getEtichettaRiepLavorabili() {
		return etichettaRiepLavorabili;
	}

	public void setFlgStampaNumGiorni(Boolean flgStampaNumGiorni) {
		this.flgStampaNumGiorni = flgStampaNumGiorni;
	}

	public Boolean getFlgStampaNumGiorni() {
		return flgStampaNumGiorni;
	}

	public void setEtichettaNumGiorni(String etichettaNumGiorni) {
		this.etichettaNumGiorni = etichettaNumGiorni;
	}

	public String getEtichettaNumGiorni() {
		return etichettaNumGiorni;
	}

	public void setFlgStampaRiepLavorati(Boolean flgStampaRiepLavorati) {
		this.flgStampaRiepLavorati = flgStampaRiepLavorati;
	}

	public Boolean getFlgStampaRiepLavorati() {
		return flgStampaRiepLavorati;
	}

	public void setEtichettaRiepLavorati(String etichettaRiepLavorati) {
		this.etichettaRiepLavorati = etichettaRiepLavorati;
	}

	public String getEtichettaRiepLavorati() {
		return etichettaRiepLavorati;
	}

	public void setMetaInformazioni(CdtDTOPkLite metaInformazioni) {
		this.metaInformazioni = metaInformazioni;
	}

	public CdtDTOPkLite getMetaInformazioni() {
		return metaInformazioni;
	}

	/**
	 * The setter keeps the caller's array itself, not a copy, and the getter returns that same
	 * array. Changes to its elements made on either side are therefore seen by both, and null is
	 * accepted and returned as is. The same holds for arrayMetavalAssenze.
	 */
	public void setArrayGiustifAssenze(GpxDTOCertservdett[] arrayGiustifAssenze) {
		this.arrayGiustifAssenze = arrayGiustifAssenze;
	}

	public GpxDTOCertservdett[] getArrayGiustifAssenze() {
		return arrayGiustifAssenze;
	}

	public void setArrayMetavalAssenze(GpxDTOCertservdett[] arrayMetavalAssenze) {
		this.arrayMetavalAssenze = arrayMetavalAssenze;
	}

	public GpxDTOCertservdett[] getArrayMetavalAssenze() {
		return arrayMetavalAssenze;
	}

	public void setPkidTpmeta(Long pkidTpmeta) {
		this.pkidTpmeta = pkidTpmeta;
	}

	public Long getPkidTpmeta() {
		return pkidTpmeta;
	}
	
}
