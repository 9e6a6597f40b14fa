/*
 * Carries a start and end Date, an idEnte and a fromPerm string as one parameter object. The
 * getters return the stored Date objects themselves, so changing a returned Date changes this
 * object too.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTOPerL104KronosValidate {

	private Date dtaInizio;
	private Date dtaFine;
	private Long idEnte;
	private String fromPerm;

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public void setFromPerm(String fromPerm) {
		this.fromPerm = fromPerm;
	}

	public String getFromPerm() {
		return fromPerm;
	}

}
