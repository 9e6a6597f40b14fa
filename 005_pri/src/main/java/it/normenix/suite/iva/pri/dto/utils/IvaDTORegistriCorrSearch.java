/*
 * Search criteria holding only idRegistro and grid settings over CdtDTOLogBase. It has plain
 * accessors with no checks, and both fields stay null until set.
 */
package it.normenix.suite.iva.pri.dto.utils;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.finanziaria.lib.dto.utils.FinCoreDTOGridInfo;

public class IvaDTORegistriCorrSearch extends CdtDTOLogBase {
	private Long idRegistro;
	/**
	 * The FinCoreDTOGridInfo is stored and returned as the same reference.
	 */
	private FinCoreDTOGridInfo gridInfo;

	
	public void setIdRegistro(Long idRegistro) {
		this.idRegistro = idRegistro;
	}
	public Long getIdRegistro() {
		return idRegistro;
	}
	public FinCoreDTOGridInfo getGridInfo() {
		return gridInfo;
	}
	public void setGridInfo(FinCoreDTOGridInfo gridInfo) {
		this.gridInfo = gridInfo;
	}
	
}
