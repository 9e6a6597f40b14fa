/*
 * Extends GpxDTOPaginazione with search criteria: two Long ids, three Dates, three arrays of
 * custom DTOs and a nullable Boolean. The accessors only store and return the given references. No
 * check ties dtaInizio, dtaFine and dtaInizioCompute together, and the arrays are shared with the
 * caller.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.Date;

public class GpxDTOImpevasskronossSearch extends GpxDTOPaginazione {

	private Long pkidEnteaz;
	private Long idGiustif;
	private Date dtaInizio;
	private Date dtaFine;
	/**
	 * dtaInizioCompute is a separate Date from dtaInizio, and setting one leaves the other
	 * untouched.
	 */
	private Date dtaInizioCompute;
	private GpxDTOGiustifCustom[] lstGiustifSelezionati;
	private GpxDTORaplavKronosCustom[] lstDipendentiSelezionati;
	private GpxDTOPeriodiEvassCustom[] periodi;
	/**
	 * This is a Boolean wrapper, so it starts null, and unboxing it while it is null throws
	 * NullPointerException.
	 */
	private Boolean flgSelezionati;
	
	public void setPkidEnteaz(Long pkidEnteaz) {
		this.pkidEnteaz = pkidEnteaz;
	}

	public Long getPkidEnteaz() {
		return pkidEnteaz;
	}

	public void setIdGiustif(Long idGiustif) {
		this.idGiustif = idGiustif;
	}

	public Long getIdGiustif() {
		return idGiustif;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setDtaInizioCompute(Date dtaInizioCompute) {
		this.dtaInizioCompute = dtaInizioCompute;
	}

	public Date getDtaInizioCompute() {
		return dtaInizioCompute;
	}

	public void setLstGiustifSelezionati(GpxDTOGiustifCustom[] lstGiustifSelezionati) {
		this.lstGiustifSelezionati = lstGiustifSelezionati;
	}

	public GpxDTOGiustifCustom[] getLstGiustifSelezionati() {
		return lstGiustifSelezionati;
	}

	public void setLstDipendentiSelezionati(GpxDTORaplavKronosCustom[] lstDipendentiSelezionati) {
		this.lstDipendentiSelezionati = lstDipendentiSelezionati;
	}

	public GpxDTORaplavKronosCustom[] getLstDipendentiSelezionati() {
		return lstDipendentiSelezionati;
	}

	public void setPeriodi(GpxDTOPeriodiEvassCustom[] periodi) {
		this.periodi = periodi;
	}

	public GpxDTOPeriodiEvassCustom[] getPeriodi() {
		return periodi;
	}

	public void setFlgSelezionati(Boolean flgSelezionati) {
		this.flgSelezionati = flgSelezionati;
	}

	public Boolean getFlgSelezionati() {
		return flgSelezionati;
	}

}
