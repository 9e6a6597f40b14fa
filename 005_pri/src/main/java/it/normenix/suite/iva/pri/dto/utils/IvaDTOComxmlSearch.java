/*
 * Search criteria made of an anno and numero filter plus FinCoreDTOGridInfo for the grid, on top
 * of the CdtDTOPkBase fields. The bean has no logic, and unset criteria stay null.
 */
package it.normenix.suite.iva.pri.dto.utils;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.core.finanziaria.lib.dto.utils.FinCoreDTOGridInfo;

public class IvaDTOComxmlSearch extends CdtDTOPkBase {
	/**
	 * Integer wrappers let a caller leave anno or numero null, which is distinct from zero.
	 */
	private Integer anno;
	private Integer numero;
	private FinCoreDTOGridInfo gridInfo;
	
	public void setAnno(Integer anno) {
		this.anno = anno;
	}
	public Integer getAnno() {
		return anno;
	}
	public void setNumero(Integer numero) {
		this.numero = numero;
	}
	public Integer getNumero() {
		return numero;
	}
	public void setGridInfo(FinCoreDTOGridInfo gridInfo) {
		this.gridInfo = gridInfo;
	}
	public FinCoreDTOGridInfo getGridInfo() {
		return gridInfo;
	}
	
	
}
