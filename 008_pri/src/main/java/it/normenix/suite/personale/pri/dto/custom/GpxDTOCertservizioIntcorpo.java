/*
 * Adds two Boolean flags, two Strings and one GpxDTOCertservdett array to the fields of
 * GpxDTOCertservizioCustom, each exposed through an unchecked setter and getter.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOCertservdett;

public class GpxDTOCertservizioIntcorpo extends GpxDTOCertservizioCustom {

	/**
	 * Both flags are Boolean objects that start as null, so unboxing getFlgFinRapLav or
	 * getFlgStampaProv directly fails with NullPointerException before they are set.
	 */
	private Boolean flgFinRapLav;
	private Boolean flgStampaProv;
	private String txtLavAttivo;
	private String etichettaStampa;
	
	private GpxDTOCertservdett[] arrayTipiMetaval;
	
	public GpxDTOCertservizioIntcorpo() {
	}

	public void setFlgFinRapLav(Boolean flgFinRapLav) {
		this.flgFinRapLav = flgFinRapLav;
	}

	public Boolean getFlgFinRapLav() {
		return flgFinRapLav;
	}

	public void setFlgStampaProv(Boolean flgStampaProv) {
		this.flgStampaProv = flgStampaProv;
	}

	public Boolean getFlgStampaProv() {
		return flgStampaProv;
	}

	public void setTxtLavAttivo(String txtLavAttivo) {
		this.txtLavAttivo = txtLavAttivo;
	}

	public String getTxtLavAttivo() {
		return txtLavAttivo;
	}

	public void setEtichettaStampa(String etichettaStampa) {
		this.etichettaStampa = etichettaStampa;
	}

	public String getEtichettaStampa() {
		return etichettaStampa;
	}

	/**
	 * Stores the array reference as given, without copying it.
	 */
	public void setArrayTipiMetaval(GpxDTOCertservdett[] arrayTipiMetaval) {
		this.arrayTipiMetaval = arrayTipiMetaval;
	}

	public GpxDTOCertservdett[] getArrayTipiMetaval() {
		return arrayTipiMetaval;
	}
	
}
