/*
 * Holds the header of one address check on top of CdtDTOPkBase: application prefix, state code,
 * description, object class name, anomaly count, and insertion date and user. Each field has a
 * setter that stores the value as given and a getter that returns it, with no checks.
 */
package it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

import java.util.Date;

public class PagDTOControlloIndirizziTest extends CdtDTOPkBase {

	private String appPrefix;
	private Integer stato;
	private String desControllo;
	private String classeOggetto;
	/**
	 * A stored count that is not computed from any detail rows here; as a boxed Integer it stays
	 * null until set.
	 */
	private Integer numAnomalie;
	private Date dataIns;
	private Long idUtenteIns;

	public void setAppPrefix(final String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setStato(final Integer stato) {
		this.stato = stato;
	}

	public Integer getStato() {
		return stato;
	}

	public void setDesControllo(final String desControllo) {
		this.desControllo = desControllo;
	}

	public String getDesControllo() {
		return desControllo;
	}

	public void setClasseOggetto(final String classeOggetto) {
		this.classeOggetto = classeOggetto;
	}

	public String getClasseOggetto() {
		return classeOggetto;
	}

	public void setNumAnomalie(final Integer numAnomalie) {
		this.numAnomalie = numAnomalie;
	}

	public Integer getNumAnomalie() {
		return numAnomalie;
	}

	public void setDataIns(final Date dataIns) {
		this.dataIns = dataIns;
	}

	public Date getDataIns() {
		return dataIns;
	}

	public void setIdUtenteIns(final Long idUtenteIns) {
		this.idUtenteIns = idUtenteIns;
	}

	public Long getIdUtenteIns() {
		return idUtenteIns;
	}
	
}
