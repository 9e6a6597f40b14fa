/*
 * Adds a list of Integer anomaly types to the grid pagination parameters inherited from
 * CtlGridDTOPaginationParams; the list is kept as the caller's own reference and is null until
 * set.
 */
package it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

import java.util.List;

public class PagDTOControlloIndirizziDettSearchParams extends CtlGridDTOPaginationParams {

	private List<Integer> tipiAnomalia;

	public void setTipiAnomalia(final List<Integer> tipiAnomalia) {
		this.tipiAnomalia = tipiAnomalia;
	}

	public List<Integer> getTipiAnomalia() {
		return tipiAnomalia;
	}

}
