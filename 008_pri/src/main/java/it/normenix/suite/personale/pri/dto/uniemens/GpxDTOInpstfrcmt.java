/*
 * Carries an amount, a start date and a type code under the inpsden parent. It links to inpsden
 * rather than to inpsdatiretr.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOInpstfrcmt extends CdtDTOLogBase {
	
	private Double impPregrcmt;
	private Date dtaIniimppreg;
	private String codTpimppreg;
	private CdtDTOPkLite inpsden;
	
	public void setImpPregrcmt(Double impPregrcmt) {
		this.impPregrcmt = impPregrcmt;
	}
	
	public Double getImpPregrcmt() {
		return this.impPregrcmt;
	}
	
	/**
	 * java.util.Date is mutable and the reference is stored as passed, so a caller that changes
	 * that Date afterwards also changes the value this object returns.
	 */
	public void setDtaIniimppreg(Date dtaIniimppreg) {
		this.dtaIniimppreg = dtaIniimppreg;
	}
	
	public Date getDtaIniimppreg() {
		return this.dtaIniimppreg;
	}
	
	public void setCodTpimppreg(String codTpimppreg) {
		this.codTpimppreg = codTpimppreg;
	}
	
	public String getCodTpimppreg() {
		return this.codTpimppreg;
	}
	
	public void setInpsden(CdtDTOPkLite inpsden) {
		this.inpsden = inpsden;
	}
	
	public CdtDTOPkLite getInpsden() {
		return this.inpsden;
	}

}
