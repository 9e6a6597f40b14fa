/*
 * Search criteria for a registro by idRegistro and tipoRegistro plus grid settings, built on
 * CdtDTOLogBase. Each field has a plain getter and setter, and nothing checks tipoRegistro against
 * a set of allowed values.
 */
package it.normenix.suite.iva.pri.dto.utils;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.finanziaria.lib.dto.utils.FinCoreDTOGridInfo;

public class IvaDTORegistriAcqVenSearch extends CdtDTOLogBase {
	/**
	 * idRegistro is a Long wrapper, so an unset id is null rather than 0.
	 */
	private Long idRegistro;
	private String tipoRegistro;
	private FinCoreDTOGridInfo gridInfo;

	
	public void setIdRegistro(Long idRegistro) {
		this.idRegistro = idRegistro;
	}
	public Long getIdRegistro() {
		return idRegistro;
	}
	public void setTipoRegistro(String tipoRegistro) {
		this.tipoRegistro = tipoRegistro;
	}
	public String getTipoRegistro() {
		return tipoRegistro;
	}
	public FinCoreDTOGridInfo getGridInfo() {
		return gridInfo;
	}
	public void setGridInfo(FinCoreDTOGridInfo gridInfo) {
		this.gridInfo = gridInfo;
	}
	
}
