/*
 * Base fields for GpxDTOCertservizioAltriDati and GpxDTOCertservizioCorpo, which extend it: two
 * nullable Boolean switches, a key reference and two Long ids, each stored and returned unchanged
 * by its setter and getter.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * estensione con i parametri previsti dal
 * form per i certificati di servizio
 */
public class GpxDTOCertservizioCustom extends CdtDTOLogBase {
	
	private Boolean flgRicharc;
	private Boolean flgRichdip;
	/**
	 * The key reference and pkidEnteaz are separate fields with no code keeping them consistent,
	 * so setting one leaves the other as it was.
	 */
	private CdtDTOPkLite enteaz;
	private Long pkidCert;
	private Long pkidEnteaz;
	

	public GpxDTOCertservizioCustom() {
		super();
	}

	public void setFlgRicharc(Boolean flgRicharc) {
		this.flgRicharc = flgRicharc;
	}

	public Boolean getFlgRicharc() {
		return flgRicharc;
	}

	public void setFlgRichdip(Boolean flgRichdip) {
		this.flgRichdip = flgRichdip;
	}

	public Boolean getFlgRichdip() {
		return flgRichdip;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setPkidCert(Long pkidCert) {
		this.pkidCert = pkidCert;
	}

	public Long getPkidCert() {
		return pkidCert;
	}

	public void setPkidEnteaz(Long pkidEnteaz) {
		this.pkidEnteaz = pkidEnteaz;
	}

	public Long getPkidEnteaz() {
		return pkidEnteaz;
	}
}
