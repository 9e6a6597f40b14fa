/*
 * Holds a pair of Long bounds, dtaIni and dtaFin, and two description strings on top of the
 * CdtDTOLogBase base, using plain accessors.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOStatoServizio extends CdtDTOLogBase{
	
	private Long dtaIni;
	private Long dtaFin;
	private String des1;
	private String des2;
	
	/**
	 * Calls the inherited setFull with false at construction, so every new instance starts with
	 * that flag cleared before any field is set.
	 */
	public GpxDTOStatoServizio() {
		setFull(false);
	}
	
	public void setDtaIni(Long dtaIni) {
		this.dtaIni = dtaIni;
	}

	public Long getDtaIni() {
		return dtaIni;
	}

	public void setDtaFin(Long dtaFin) {
		this.dtaFin = dtaFin;
	}

	public Long getDtaFin() {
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
