package it.normenix.suite.personale.pri.dto.custom;

/**
 * Filters of the grid of the matured permanent increases: the group and entity, and the period as epoch
 * milliseconds, -1 for an open bound.
 */
public class GpxDTOFiltriAumentibz {

	private Long idGruppo;
	private Long idEnte;
	private Long dtaInizio;
	private Long dtaFine;

	public Long getIdGruppo() {
	    return idGruppo;
	}

	public void setIdGruppo(Long idGruppo) {
	    this.idGruppo = idGruppo;
	}

	public Long getIdEnte() {
	    return idEnte;
	}

	public void setIdEnte(Long idEnte) {
	    this.idEnte = idEnte;
	}

	public Long getDtaInizio() {
	    return dtaInizio;
	}

	public void setDtaInizio(Long dtaInizio) {
	    this.dtaInizio = dtaInizio;
	}

	public Long getDtaFine() {
	    return dtaFine;
	}

	public void setDtaFine(Long dtaFine) {
	    this.dtaFine = dtaFine;
	}
}
