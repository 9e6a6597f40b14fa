/*
 * Holds a set of general settings as mutable fields, each with one setter and one getter that
 * store or return the value with no check or conversion. Callers fill it field by field and read
 * it back in any order. Every field is a boxed type, so null stands for a value never set, and
 * unboxing such a null throws NullPointerException.
 */
package it.normenix.suite.cop.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class CopDTOParametriGeneraliGenerale extends CdtDTOLogBase {

	/**
	 * The setter keeps the very Date instance it is given, so later changes to that object show
	 * through getDataPosCont.
	 */
	private Date dataPosCont;
	private Integer pageSize;
	private Boolean flgPosContDivisa;
	private Integer numAnniCalcVisual;
	private Boolean flgRefreshAutomatico;
	private Boolean flgInstallMT;
	
	// SETTER
	public void setDataPosCont(Date dataPosCont) {
		this.dataPosCont = dataPosCont;
	}
	
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	
	public void setFlgPosContDivisa(Boolean flgPosContDivisa) {
		this.flgPosContDivisa = flgPosContDivisa;
	}
		
	public void setNumAnniCalcVisual(Integer numAnniCalcVisual) {
		this.numAnniCalcVisual = numAnniCalcVisual;
	}
	
	public void setFlgRefreshAutomatico(Boolean flgRefreshAutomatico) {
		this.flgRefreshAutomatico = flgRefreshAutomatico;
	}
	
	public void setFlgInstallMT(Boolean flgInstallMT) {
		this.flgInstallMT = flgInstallMT;
	}

	// GETTER
	public Date getDataPosCont() {
		return dataPosCont;
	}
	
	public Integer getPageSize() {
		return pageSize;
	}
	
	public Boolean getFlgPosContDivisa() {
		return flgPosContDivisa;
	}
	
	public Integer getNumAnniCalcVisual() {
		return numAnniCalcVisual;
	}
	
	public Boolean getFlgRefreshAutomatico() {
		return flgRefreshAutomatico;
	}
	
	public Boolean getFlgInstallMT() {
		return flgInstallMT;
	}

}
