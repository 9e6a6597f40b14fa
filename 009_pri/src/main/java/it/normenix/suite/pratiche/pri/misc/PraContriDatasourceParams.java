package it.normenix.suite.pratiche.pri.misc;

import it.normenix.suite.pratiche.pri.dto.ApeDTOContri;

/** What the charges' grids send: the charge (contri) whose rows they list and the practice it belongs to. */
public class PraContriDatasourceParams extends ApeDTOContri {

	private Long idPratica;

	public Long getIdPratica() {
		return idPratica;
	}

	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
	}
}
