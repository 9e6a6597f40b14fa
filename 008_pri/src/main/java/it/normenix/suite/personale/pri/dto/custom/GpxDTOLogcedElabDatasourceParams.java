/*
 * Extends the GpxDTOPaginazione parameters with two filters, an idAuxElab id and a codeOperazione
 * string, each held as given by a plain getter and setter, with null meaning not set.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

public class GpxDTOLogcedElabDatasourceParams extends GpxDTOPaginazione {

	private Long idAuxElab;
	private String codeOperazione;

	public Long getIdAuxElab() {
		return idAuxElab;
	}

	public void setIdAuxElab(Long idAuxElab) {
		this.idAuxElab = idAuxElab;
	}

	public String getCodeOperazione() {
		return codeOperazione;
	}

	public void setCodeOperazione(String codeOperazione) {
		this.codeOperazione = codeOperazione;
	}


}
