/*
 * Mutable data holder extending CdtDTOLogBase, with ten private fields and one plain getter and
 * setter per field. None of the accessors validates, defaults or converts anything: each stores or
 * returns the value exactly as given.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class ApeDTOVinco extends CdtDTOLogBase {
	
	/**
	 * conces and pratica are both CdtDTOPkLite values and stay null until a caller sets them.
	 */
	private CdtDTOPkLite conces;
	private CdtDTOPkLite pratica;
	private String nprat;
	private String vincur;
	private String natvin;
	/**
	 * The setter keeps the caller's Date instance, not a copy, so changing that Date later also
	 * changes what getDatvin returns.
	 */
	private Date datvin;
	/**
	 * supvin and tipvin are wrapper types, so null means no value, and auto-unboxing a null result
	 * throws NullPointerException.
	 */
	private Double supvin;
	private Long tipvin;
	private String nomnot;
	private String annot;
	
	public CdtDTOPkLite getConces() {
		return conces;
	}
	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}
	public CdtDTOPkLite getPratica() {
		return pratica;
	}
	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}
	public String getNprat() {
		return nprat;
	}
	public void setNprat(String nprat) {
		this.nprat = nprat;
	}
	
	public String getVincur() {
		return vincur;
	}
	public void setVincur(String vincur) {
		this.vincur = vincur;
	}
	public String getNatvin() {
		return natvin;
	}
	public void setNatvin(String natvin) {
		this.natvin = natvin;
	}
	public Date getDatvin() {
		return datvin;
	}
	public void setDatvin(Date datvin) {
		this.datvin = datvin;
	}
	public Double getSupvin() {
		return supvin;
	}
	public void setSupvin(Double supvin) {
		this.supvin = supvin;
	}
	public Long getTipvin() {
		return tipvin;
	}
	public void setTipvin(Long tipvin) {
		this.tipvin = tipvin;
	}
	public String getNomnot() {
		return nomnot;
	}
	public void setNomnot(String nomnot) {
		this.nomnot = nomnot;
	}
	public String getAnnot() {
		return annot;
	}
	public void setAnnot(String annot) {
		this.annot = annot;
	}

}
