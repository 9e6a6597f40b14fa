/*
 * Holds one record mixing String codes, tri-state Boolean flags, Integer codes, a Double, a Date
 * and a String name, plus a CdtDTOPkLite reference. Every member is a plain getter/setter pair
 * with no validation or copying, and every field starts as null.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOCubdetfam2022 extends CdtDTOLogBase {

	private CdtDTOPkLite cub;
	private String cod001;
	/**
	 * The flag can be true, false or null; a statement such as if (getFlg002()) throws
	 * NullPointerException when it is unset.
	 */
	private Boolean flg002;
	private Boolean flg003;
	private String cfs004;
	/**
	 * An Integer rather than a String, unlike cod001, so values compare numerically and leading
	 * zeros are not kept.
	 */
	private Integer cod005;
	private Integer cod006;
	private Double prcA07;
	private String codB07;
	private Boolean flg008;
	/**
	 * java.util.Date is mutable and is stored by reference; calling setTime on the passed Date
	 * afterwards changes what getDtaNascita returns.
	 */
	private Date dtaNascita;
	private String desNominativo;
	
	public void setCub(CdtDTOPkLite cub) {
		this.cub = cub;
	}
	
	public CdtDTOPkLite getCub() {
		return this.cub;
	}
	
	public void setCod001(String cod001) {
		this.cod001 = cod001;
	}
	
	public String getCod001() {
		return this.cod001;
	}
	
	public void setFlg002(Boolean flg002) {
		this.flg002 = flg002;
	}
	
	public Boolean getFlg002() {
		return this.flg002;
	}
	
	public void setFlg003(Boolean flg003) {
		this.flg003 = flg003;
	}
	
	public Boolean getFlg003() {
		return this.flg003;
	}
	
	public void setCfs004(String cfs004) {
		this.cfs004 = cfs004;
	}
	
	public String getCfs004() {
		return this.cfs004;
	}
	
	public void setCod005(Integer cod005) {
		this.cod005 = cod005;
	}
	
	public Integer getCod005() {
		return this.cod005;
	}
	
	public void setCod006(Integer cod006) {
		this.cod006 = cod006;
	}
	
	public Integer getCod006() {
		return this.cod006;
	}
	
	public void setPrcA07(Double prcA07) {
		this.prcA07 = prcA07;
	}
	
	public Double getPrcA07() {
		return this.prcA07;
	}
	
	public void setCodB07(String codB07) {
		this.codB07 = codB07;
	}
	
	public String getCodB07() {
		return this.codB07;
	}
	
	public void setFlg008(Boolean flg008) {
		this.flg008 = flg008;
	}
	
	public Boolean getFlg008() {
		return this.flg008;
	}
	
	public void setDtaNascita(Date dtaNascita) {
		this.dtaNascita = dtaNascita;
	}
	
	public Date getDtaNascita() {
		return this.dtaNascita;
	}
	
	public void setDesNominativo(String desNominativo) {
		this.desNominativo = desNominativo;
	}
	
	public String getDesNominativo() {
		return this.desNominativo;
	}
}
