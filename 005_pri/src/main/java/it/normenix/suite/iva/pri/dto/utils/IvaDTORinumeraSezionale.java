/*
 * Parameters for a renumbering request on a sezionale over CdtDTOPkBase. They are a registration
 * date range, a document date range, the sezionale reference, a registro string and grid settings.
 * The bean enforces no rules between fields: it requires neither range and does not check that an
 * Ini date comes before its Fin date.
 */
package it.normenix.suite.iva.pri.dto.utils;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.finanziaria.lib.dto.utils.FinCoreDTOGridInfo;

import java.util.Date;

public class IvaDTORinumeraSezionale extends CdtDTOPkBase {
	/**
	 * Each range is an Ini/Fin pair, and either end may be left null on its own.
	 */
	private Date dataRegIni;
	private Date dataRegFin;
	private Date dataDocIni;
	private Date dataDocFin;
	/**
	 * The sezionale and the Date objects are stored by reference, so later changes to them by the
	 * caller show through the getters.
	 */
	private CdtDTOPkLite sezionale;
	private String registro;
	private FinCoreDTOGridInfo gridInfo;
	
	public void setDataRegIni(Date dataRegIni) {
		this.dataRegIni = dataRegIni;
	}
	public Date getDataRegIni() {
		return dataRegIni;
	}
	public void setDataRegFin(Date dataRegFin) {
		this.dataRegFin = dataRegFin;
	}
	public Date getDataRegFin() {
		return dataRegFin;
	}
	public void setDataDocIni(Date dataDocIni) {
		this.dataDocIni = dataDocIni;
	}
	public Date getDataDocIni() {
		return dataDocIni;
	}
	public void setDataDocFin(Date dataDocFin) {
		this.dataDocFin = dataDocFin;
	}
	public Date getDataDocFin() {
		return dataDocFin;
	}
	public void setSezionale(CdtDTOPkLite sezionale) {
		this.sezionale = sezionale;
	}
	public CdtDTOPkLite getSezionale() {
		return sezionale;
	}
	public void setRegistro(String registro) {
		this.registro = registro;
	}
	public String getRegistro() {
		return registro;
	}
	public void setGridInfo(FinCoreDTOGridInfo gridInfo) {
		this.gridInfo = gridInfo;
	}
	public FinCoreDTOGridInfo getGridInfo() {
		return gridInfo;
	}
	
	
}
