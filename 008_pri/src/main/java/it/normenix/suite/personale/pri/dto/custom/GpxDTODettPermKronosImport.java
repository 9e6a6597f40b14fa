package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * What an import of the permits of law 104 taken in the attendance system asks for: the entity,
 * the system (fromPerm "J": JPPA), the period, and whether the days already imported in it are
 * replaced.
 */
public class GpxDTODettPermKronosImport {

	private CdtDTOPkLite ente;
	private String fromPerm;
	private Date dataInizio;
	private Date dataFine;
	private Boolean dellAll;

	public CdtDTOPkLite getEnte() {
		return ente;
	}

	public void setEnte(CdtDTOPkLite ente) {
		this.ente = ente;
	}

	public String getFromPerm() {
		return fromPerm;
	}

	public void setFromPerm(String fromPerm) {
		this.fromPerm = fromPerm;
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

	public Boolean getDellAll() {
		return dellAll;
	}

	public void setDellAll(Boolean dellAll) {
		this.dellAll = dellAll;
	}
}
