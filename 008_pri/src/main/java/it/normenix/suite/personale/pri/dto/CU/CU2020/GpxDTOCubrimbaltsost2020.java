/*
 * Stores a tri-state Boolean flag, four strings, a Double, an Integer and a CdtDTOPkLite key, each
 * through its own getter and setter with no logic between them. Every field starts null; callers
 * that unbox flg713, imp711 or qta708aa into primitives must set them first or get a
 * NullPointerException.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubrimbaltsost2020 extends CdtDTOLogBase {
	/**
	 * Boolean rather than boolean, so the flag has three states: null until set, then true or
	 * false.
	 */
	private Boolean flg713;
	private String cfs712; //denominazione sostituto_primario
	private String cfs707; //cod_ fiscale sostituto_primario
	private Double imp711;
	private String cod710;
	private String cod709;
	private Integer qta708aa;
	private CdtDTOPkLite cub;
	
	public void setFlg713(Boolean flg713) {
		this.flg713 = flg713;
	}
	public Boolean getFlg713() {
		return flg713;
	}
	public void setCfs712(String cfs712) {
		this.cfs712 = cfs712;
	}
	public String getCfs712() {
		return cfs712;
	}
	public void setCfs707(String cfs707) {
		this.cfs707 = cfs707;
	}
	public String getCfs707() {
		return cfs707;
	}
	public void setImp711(Double imp711) {
		this.imp711 = imp711;
	}
	public Double getImp711() {
		return imp711;
	}
	public void setCod710(String cod710) {
		this.cod710 = cod710;
	}
	public String getCod710() {
		return cod710;
	}
	public void setCod709(String cod709) {
		this.cod709 = cod709;
	}
	public String getCod709() {
		return cod709;
	}
	public void setQta708aa(Integer qta708aa) {
		this.qta708aa = qta708aa;
	}
	public Integer getQta708aa() {
		return qta708aa;
	}
	public void setCub(CdtDTOPkLite cub) {
		this.cub = cub;
	}
	public CdtDTOPkLite getCub() {
		return cub;
	}
	
	
	
}
