/*
 * Describes a group through a code, description, period code and quantity, a flag, and three child
 * arrays of GpxDTOCmpsoglie, GpxDTOCmpgiust and GpxDTOCmptprlxgrp. Accessors read or replace
 * fields directly, so the arrays are shared with the caller and start null rather than empty.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOCmpgruppi extends CdtDTOLogBase{
	private String codGruppo;
	private String desGruppo;
	private String codPeriodo;
	private Integer qtaPeriodo;
	
	/**
	 * Boxed Boolean, null until set.
	 */
	private Boolean flgDetxtprl;
	
	//relazioni
	private GpxDTOCmpsoglie[] arrayCmpsoglie;
	/**
	 * Nothing links the children back to this group: each child's own cmpgruppi reference is set
	 * separately and is not checked against this bean.
	 */
	private GpxDTOCmpgiust[] arrayCmpgiust;
	
	private GpxDTOCmptprlxgrp[] arrayCmptprlxgrp;

	public String getCodGruppo() {
		return codGruppo;
	}

	public void setCodGruppo(String codGruppo) {
		this.codGruppo = codGruppo;
	}

	public String getDesGruppo() {
		return desGruppo;
	}

	public void setDesGruppo(String desGruppo) {
		this.desGruppo = desGruppo;
	}

	public String getCodPeriodo() {
		return codPeriodo;
	}

	public void setCodPeriodo(String codPeriodo) {
		this.codPeriodo = codPeriodo;
	}

	public Integer getQtaPeriodo() {
		return qtaPeriodo;
	}

	public void setQtaPeriodo(Integer qtaPeriodo) {
		this.qtaPeriodo = qtaPeriodo;
	}

	public GpxDTOCmpsoglie[] getArrayCmpsoglie() {
		return arrayCmpsoglie;
	}

	public void setArrayCmpsoglie(GpxDTOCmpsoglie[] arrayCmpsoglie) {
		this.arrayCmpsoglie = arrayCmpsoglie;
	}

	public Boolean getFlgDetxtprl() {
		return flgDetxtprl;
	}

	public void setFlgDetxtprl(Boolean flgDetxtprl) {
		this.flgDetxtprl = flgDetxtprl;
	}

	public GpxDTOCmpgiust[] getArrayCmpgiust() {
		return arrayCmpgiust;
	}

	public void setArrayCmpgiust(GpxDTOCmpgiust[] arrayCmpgiust) {
		this.arrayCmpgiust = arrayCmpgiust;
	}

	public GpxDTOCmptprlxgrp[] getArrayCmptprlxgrp() {
		return arrayCmptprlxgrp;
	}

	public void setArrayCmptprlxgrp(GpxDTOCmptprlxgrp[] arrayCmptprlxgrp) {
		this.arrayCmptprlxgrp = arrayCmptprlxgrp;
	}

}
