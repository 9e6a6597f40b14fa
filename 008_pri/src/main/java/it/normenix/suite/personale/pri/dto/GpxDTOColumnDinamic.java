/*
 * Carries an array of GpxDTORowConPkid rows with two String fields and two Long values, each
 * behind a direct getter and setter over CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOColumnDinamic extends CdtDTOLogBase{
	/**
	 * The array is shared with the caller by reference and is null until set. The field keeps its
	 * capitalised name in both accessors.
	 */
	private GpxDTORowConPkid[] GpxDTORowConPkidList;
	private String tpMeta;
	private String codContratto;
	/**
	 * Kept as Long values; nothing in this class converts them to or from dates.
	 */
	private Long dtaInizioLong;
	private Long dtaIniAppLong;
	

	public void setGpxDTORowConPkidList(GpxDTORowConPkid[] GpxDTORowConPkidList) {
		this.GpxDTORowConPkidList = GpxDTORowConPkidList;
	}

	public GpxDTORowConPkid[] getGpxDTORowConPkidList() {
		return GpxDTORowConPkidList;
	}

	public void setTpMeta(String tpMeta) {
		this.tpMeta = tpMeta;
	}

	public String getTpMeta() {
		return tpMeta;
	}

	public void setCodContratto(String codContratto) {
		this.codContratto = codContratto;
	}

	public String getCodContratto() {
		return codContratto;
	}

	public void setDtaInizioLong(Long dtaInizioLong) {
		this.dtaInizioLong = dtaInizioLong;
	}

	public Long getDtaInizioLong() {
		return dtaInizioLong;
	}

	public void setDtaIniAppLong(Long dtaIniAppLong) {
		this.dtaIniAppLong = dtaIniAppLong;
	}

	public Long getDtaIniAppLong() {
		return dtaIniAppLong;
	}
}
