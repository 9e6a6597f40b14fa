/*
 * Holds an entity id and a start and end date; nothing checks that dataInizio precedes dataFine,
 * and the Date objects are stored as passed, so a caller's later change to them shows here.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

import java.util.Date;

public class KrnDTOWrapperLoadGpxEvent extends CdtDTOBase {

	private Long idEnte;
	private Date dataInizio;
	private Date dataFine;

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Date getDataInizio() {
		return dataInizio;
	}

	public void setDataInizio(Date dataInizio) {
		this.dataInizio = dataInizio;
	}

	public Date getDataFine() {
		return dataFine;
	}

	public void setDataFine(Date dataFine) {
		this.dataFine = dataFine;
	}
}
