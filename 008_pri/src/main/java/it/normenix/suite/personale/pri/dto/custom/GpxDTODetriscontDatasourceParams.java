/*
 * Adds one Long id filter, null until set, to the grid pagination parameters inherited from
 * CtlGridDTOPaginationParams.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class GpxDTODetriscontDatasourceParams extends CtlGridDTOPaginationParams {

	private Long idRiscont;
	
	public Long getIdRiscont() {
		return idRiscont;
	}
	
	public void setIdRiscont(Long idRiscont) {
		this.idRiscont = idRiscont;
	}
	
	
}
