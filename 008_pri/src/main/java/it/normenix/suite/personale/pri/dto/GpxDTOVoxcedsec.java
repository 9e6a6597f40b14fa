/*
 * Holds a reduced set of three values, a start date, a quantity and an amount, through plain
 * getter and setter pairs; all three start null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class GpxDTOVoxcedsec extends CdtDTOLogBase {
	private Date dtaInizio;
	private Double qtaVox;
	private Double impDbvox;

	/**
	 * setFull(false) runs after super(), so it overrides whatever the base constructor set for
	 * that value on every new instance.
	 */
	public GpxDTOVoxcedsec() {
		super();
		setFull(false);
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setQtaVox(Double qtaVox) {
		this.qtaVox = qtaVox;
	}

	public Double getQtaVox() {
		return qtaVox;
	}

	public void setImpDbvox(Double impDbvox) {
		this.impDbvox = impDbvox;
	}

	public Double getImpDbvox() {
		return impDbvox;
	}
}
