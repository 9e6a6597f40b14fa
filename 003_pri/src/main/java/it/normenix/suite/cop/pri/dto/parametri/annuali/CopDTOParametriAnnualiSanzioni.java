package it.normenix.suite.cop.pri.dto.parametri.annuali;

import it.normenix.suite.core.tributi.lib.dto.parametri.annuali.TriDTOParametriAnnualiCommon;

import java.util.Date;

/** The sanzioni section of a year's parameters: the date from which interest runs on omissions. */
public class CopDTOParametriAnnualiSanzioni extends TriDTOParametriAnnualiCommon {

	private Date dataInizioInteressiOms;

	public Date getDataInizioInteressiOms() {
		return dataInizioInteressiOms;
	}

	public void setDataInizioInteressiOms(Date dataInizioInteressiOms) {
		this.dataInizioInteressiOms = dataInizioInteressiOms;
	}
}
