/*
 * Holds a start date, an end date and two text values with plain accessors, on top of
 * CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class GpxDTOInquadramento extends CdtDTOLogBase
{
	
	/**
	 * These fields have no access modifier, so code in this package can bypass the accessors, and
	 * the setters keep the caller's Date objects rather than copies.
	 */
	Date DtaIni;
	Date dtaFin;
	String des1;
	String des2;
	public GpxDTOInquadramento()
	{
		super();		
	}
	public void setDtaIni(Date dtaIni) {
		this.DtaIni = dtaIni;
	}
	public Date getDtaIni() {
		return DtaIni;
	}
	public void setDtaFin(Date dtaFin) {
		this.dtaFin = dtaFin;
	}
	public Date getDtaFin() {
		return dtaFin;
	}
	public void setDes1(String des1) {
		this.des1 = des1;
	}
	public String getDes1() {
		return des1;
	}
	public void setDes2(String des2) {
		this.des2 = des2;
	}
	public String getDes2() {
		return des2;
	}
	
}
