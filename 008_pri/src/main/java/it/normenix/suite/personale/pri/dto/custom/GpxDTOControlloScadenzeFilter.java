/*
 * Filter values on top of GpxDTOPaginazione: two lists of Long identifiers and a Date, stored by
 * reference and null until set.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.Date;
import java.util.List;

public class GpxDTOControlloScadenzeFilter extends GpxDTOPaginazione {

	/**
	 * A null list and an empty list are different states here, and this class never turns one into
	 * the other, so code that reads them must handle both.
	 */
	private List<Long> scadenzePkidList;
	private List<Long> entePkidList;
	private Date dataRiferimento;

	public List<Long> getScadenzePkidList() {
		return scadenzePkidList;
	}

	public void setScadenzePkidList(List<Long> scadenzePkidList) {
		this.scadenzePkidList = scadenzePkidList;
	}

	public List<Long> getEntePkidList() {
		return entePkidList;
	}

	public void setEntePkidList(List<Long> entePkidList) {
		this.entePkidList = entePkidList;
	}

	public Date getDataRiferimento() {
		return dataRiferimento;
	}

	public void setDataRiferimento(Date dataRiferimento) {
		this.dataRiferimento = dataRiferimento;
	}

}
