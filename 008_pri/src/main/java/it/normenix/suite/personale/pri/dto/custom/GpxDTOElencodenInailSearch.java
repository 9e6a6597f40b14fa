package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

/** The search of the periods of injury to report to INAIL: the entity, the span of days and, when given, the justification. */
public class GpxDTOElencodenInailSearch extends CdtDTOLogBase {

	private Long idEnteaz;
	private Date dataInizio;
	private Date dataFine;
	private Long cmbGiustificativo;

	public Long getIdEnteaz() {
		return idEnteaz;
	}

	public void setIdEnteaz(Long idEnteaz) {
		this.idEnteaz = idEnteaz;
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

	public Long getCmbGiustificativo() {
		return cmbGiustificativo;
	}

	public void setCmbGiustificativo(Long cmbGiustificativo) {
		this.cmbGiustificativo = cmbGiustificativo;
	}
}
