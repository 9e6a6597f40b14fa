/*
 * Holds one fixed period of a pay slip as a plain bean, each field set with no checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;

import java.util.Date;

/**
 * A fixed period of a pay slip: the communicated relationship, its span and the days paid.
 */
public class GpxDTOPerfixced extends CdtDTOLogBase {

	/**
	 * The relationship is a full GpxDTORaplav here, whereas GpxDTOPerfixcom holds its relationship
	 * only as a CdtDTOPkLite.
	 */
	private GpxDTORaplav raplavcom;
	private Date dtaInizioper;
	private Date dtaFineper;
	/**
	 * A Double, so part days such as 0.5 can be stored; nothing ties this value to the span
	 * between dtaInizioper and dtaFineper.
	 */
	private Double qtaGgretr;

	public GpxDTORaplav getRaplavcom() {
		return raplavcom;
	}

	public void setRaplavcom(GpxDTORaplav raplavcom) {
		this.raplavcom = raplavcom;
	}

	public Date getDtaInizioper() {
		return dtaInizioper;
	}

	public void setDtaInizioper(Date dtaInizioper) {
		this.dtaInizioper = dtaInizioper;
	}

	public Date getDtaFineper() {
		return dtaFineper;
	}

	public void setDtaFineper(Date dtaFineper) {
		this.dtaFineper = dtaFineper;
	}

	public Double getQtaGgretr() {
		return qtaGgretr;
	}

	public void setQtaGgretr(Double qtaGgretr) {
		this.qtaGgretr = qtaGgretr;
	}
}
