/*
 * Holds one value with its start and end dates and two record references as a plain bean. With no
 * declared constructor, the default one leaves all five fields null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOVoxtab extends CdtDTOLogBase {
	/**
	 * impValore is a Double, so unboxing it into a double before it is set throws
	 * NullPointerException. The dates are kept as the caller's mutable instances.
	 */
	private Double impValore;
	private Date dtaFine;
	private Date dtaInizio;
	private CdtDTOPkLite voce;
	private CdtDTOPkLite metaval;

	public void setImpValore(Double impValore) {
		this.impValore = impValore;
	}

	public Double getImpValore() {
		return impValore;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setVoce(CdtDTOPkLite voce) {
		this.voce = voce;
	}

	public CdtDTOPkLite getVoce() {
		return voce;
	}

	public void setMetaval(CdtDTOPkLite metaval) {
		this.metaval = metaval;
	}

	public CdtDTOPkLite getMetaval() {
		return metaval;
	}
}
