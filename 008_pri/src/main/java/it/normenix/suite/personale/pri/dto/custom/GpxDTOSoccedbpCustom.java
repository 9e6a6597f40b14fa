/*
 * Carries one row of values on top of CdtDTOLogBase: a CdtDTOPkLite reference, an Integer, three
 * Double amounts, a GpxDTOContrib, a code and a description. Each value is set and read through
 * plain accessors with no logic.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;

public class GpxDTOSoccedbpCustom extends CdtDTOLogBase {

	
	
	

	/**
	 * Holds the CdtDTOPkLite reference as given and makes no copy, so later changes to that object
	 * show through this field.
	 */
	private CdtDTOPkLite bilprev;
	private Integer qtaAnnocomp;
	/**
	 * The three amounts are nullable Double wrappers that start null, so an unset amount differs
	 * from zero and must be checked before unboxing.
	 */
	private Double impImponibprimo;
	private Double impImponibultimo;
	private Double impTrattenuta;
	private GpxDTOContrib contrib;
	private String codIstituto;
	private String desContribTot;
	
	
	public CdtDTOPkLite getBilprev() {
		return bilprev;
	}
	public void setBilprev(CdtDTOPkLite bilprev) {
		this.bilprev = bilprev;
	}
	public Integer getQtaAnnocomp() {
		return qtaAnnocomp;
	}
	public void setQtaAnnocomp(Integer qtaAnnocomp) {
		this.qtaAnnocomp = qtaAnnocomp;
	}
	public Double getImpImponibprimo() {
		return impImponibprimo;
	}
	public void setImpImponibprimo(Double impImponibprimo) {
		this.impImponibprimo = impImponibprimo;
	}
	public Double getImpImponibultimo() {
		return impImponibultimo;
	}
	public void setImpImponibultimo(Double impImponibultimo) {
		this.impImponibultimo = impImponibultimo;
	}
	public Double getImpTrattenuta() {
		return impTrattenuta;
	}
	public void setImpTrattenuta(Double impTrattenuta) {
		this.impTrattenuta = impTrattenuta;
	}
	public GpxDTOContrib getContrib() {
		return contrib;
	}
	public void setContrib(GpxDTOContrib contrib) {
		this.contrib = contrib;
	}
	public String getCodIstituto() {
		return codIstituto;
	}
	public void setCodIstituto(String codIstituto) {
		this.codIstituto = codIstituto;
	}
	public String getDesContribTot() {
		return desContribTot;
	}
	public void setDesContribTot(String desContribTot) {
		this.desContribTot = desContribTot;
	}


}
