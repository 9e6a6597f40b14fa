/*
 * Mirrors GpxDTOCubrimbaltsost2020 without its cfs707 field: a Boolean flag, three strings, a
 * Double, an Integer and a CdtDTOPkLite key, each copied in and out without checks.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubrimborsi2020 extends CdtDTOLogBase {
	/**
	 * A null flag is distinct from false here; unboxing getFlg706 before setFlg706 has run throws
	 * NullPointerException.
	 */
	private Boolean flg706;
	private String cfs705; //denominazione sostituto_sec
	private Double imp704;
	private String cod703;
	private String cod702;
	/**
	 * Integer, so null until set; the setter stores whatever value it is given, including
	 * negatives or zero.
	 */
	private Integer qta701aa;
	private CdtDTOPkLite cub;
	
	public void setFlg706(Boolean flg706) {
		this.flg706 = flg706;
	}
	public Boolean getFlg706() {
		return flg706;
	}
	public void setCfs705(String cfs705) {
		this.cfs705 = cfs705;
	}
	public String getCfs705() {
		return cfs705;
	}
	public void setImp704(Double imp704) {
		this.imp704 = imp704;
	}
	public Double getImp704() {
		return imp704;
	}
	public void setCod703(String cod703) {
		this.cod703 = cod703;
	}
	public String getCod703() {
		return cod703;
	}
	public void setCod702(String cod702) {
		this.cod702 = cod702;
	}
	public String getCod702() {
		return cod702;
	}
	public void setQta701aa(Integer qta701aa) {
		this.qta701aa = qta701aa;
	}
	public Integer getQta701aa() {
		return qta701aa;
	}
	public void setCub(CdtDTOPkLite cub) {
		this.cub = cub;
	}
	public CdtDTOPkLite getCub() {
		return cub;
	}
	
}
