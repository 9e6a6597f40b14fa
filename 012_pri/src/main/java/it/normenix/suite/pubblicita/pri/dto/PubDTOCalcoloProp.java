/*
 * Groups one record of values around a defProprieta reference, extending CdtDTOLogBase and adding
 * only stored fields with plain accessors. The three value fields hold a number, a date and a
 * string side by side. No code here requires exactly one of them to be filled or keeps them
 * consistent, so readers must check each one for null.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PubDTOCalcoloProp extends CdtDTOLogBase {

	private CdtDTOPkLite defProprieta;
	private CdtDTOPkLite sottoperiodo;
	private Double valoreNum;
	/**
	 * The setter keeps the caller's Date object, which is mutable, so changing that object
	 * afterwards changes what the getter returns.
	 */
	private Date valoreDate;
	private String valoreStr;
	private CdtDTOPkLite triEnumProprieta;
	private Boolean flgOrigineProp;
	private String strForStampa;
	
	
	public void setDefProprieta(CdtDTOPkLite defProprieta) {
		this.defProprieta = defProprieta;
	}
	public CdtDTOPkLite getDefProprieta() {
		return defProprieta;
	}
	public void setSottoperiodo(CdtDTOPkLite sottoperiodo) {
		this.sottoperiodo = sottoperiodo;
	}
	public CdtDTOPkLite getSottoperiodo() {
		return sottoperiodo;
	}
	public void setValoreNum(Double valoreNum) {
		this.valoreNum = valoreNum;
	}
	public Double getValoreNum() {
		return valoreNum;
	}
	public void setValoreDate(Date valoreDate) {
		this.valoreDate = valoreDate;
	}
	public Date getValoreDate() {
		return valoreDate;
	}
	public void setValoreStr(String valoreStr) {
		this.valoreStr = valoreStr;
	}
	public String getValoreStr() {
		return valoreStr;
	}
	public void setTriEnumProprieta(CdtDTOPkLite triEnumProprieta) {
		this.triEnumProprieta = triEnumProprieta;
	}
	public CdtDTOPkLite getTriEnumProprieta() {
		return triEnumProprieta;
	}
	public void setFlgOrigineProp(Boolean flgOrigineProp) {
		this.flgOrigineProp = flgOrigineProp;
	}
	public Boolean getFlgOrigineProp() {
		return flgOrigineProp;
	}
	public void setStrForStampa(String strForStampa) {
		this.strForStampa = strForStampa;
	}
	public String getStrForStampa() {
		return strForStampa;
	}
	

}
