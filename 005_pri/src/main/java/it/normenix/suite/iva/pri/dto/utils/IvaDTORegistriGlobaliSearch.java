/*
 * Search criteria over CdtDTOLogBase that combine an attivita reference, anno, periodicita and
 * periodo numbers, a dataInizio to dataFine range, and grid settings. The fields are independent.
 * Nothing here derives the dates from anno and periodo or checks that dataInizio precedes
 * dataFine, so callers must keep them consistent.
 */
package it.normenix.suite.iva.pri.dto.utils;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.finanziaria.lib.dto.utils.FinCoreDTOGridInfo;

import java.util.Date;

public class IvaDTORegistriGlobaliSearch extends CdtDTOLogBase {

	/**
	 * attivita is a CdtDTOPkLite reference, stored as passed.
	 */
	private CdtDTOPkLite attivita;
	private Integer anno;
	/**
	 * periodicita and periodo are plain Integers with no range check, so any value, including null
	 * or negative, is accepted.
	 */
	private Integer periodicita;
	private Integer periodo;
	/**
	 * java.util.Date is mutable and the setters keep the reference given. Changing that Date
	 * object afterwards also changes what this bean returns.
	 */
	private Date dataInizio;
	private Date dataFine;
	private FinCoreDTOGridInfo gridInfo;
	
	public void setAnno(Integer anno) {
		this.anno = anno;
	}
	public Integer getAnno() {
		return anno;
	}
	public void setPeriodicita(Integer periodicita) {
		this.periodicita = periodicita;
	}
	public Integer getPeriodicita() {
		return periodicita;
	}
	public void setPeriodo(Integer periodo) {
		this.periodo = periodo;
	}
	public Integer getPeriodo() {
		return periodo;
	}
	
	public void setGridInfo(FinCoreDTOGridInfo gridInfo) {
		this.gridInfo = gridInfo;
	}
	public FinCoreDTOGridInfo getGridInfo() {
		return gridInfo;
	}
	public void setDataInizio(Date dataInizio) {
		this.dataInizio = dataInizio;
	}
	public Date getDataInizio() {
		return dataInizio;
	}
	public void setDataFine(Date dataFine) {
		this.dataFine = dataFine;
	}
	public Date getDataFine() {
		return dataFine;
	}
	public void setAttivita(CdtDTOPkLite attivita) {
		this.attivita = attivita;
	}
	public CdtDTOPkLite getAttivita() {
		return attivita;
	}
	
	
}
