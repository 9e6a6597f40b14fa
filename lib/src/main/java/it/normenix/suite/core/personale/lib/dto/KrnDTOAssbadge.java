/*
 * Mutable bean for one badge assignment: CdtDTOPkLite links to the badge and to its holder, a date
 * span, and two display-name strings. It has no logic beyond its getters and setters.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * The assignment of a badge to a person (or to someone of the single register) over a period, with their names.
 */
public class KrnDTOAssbadge extends CdtDTOLogBase {

	/**
	 * persona and anagUnica are separate nullable links. The code does not require exactly one of
	 * them, so a record can carry both or neither.
	 */
	private CdtDTOPkLite persona;
	private CdtDTOPkLite badge;
	private CdtDTOPkLite anagUnica;
	private Date dtaInizio;
	private Date dtaFine;
	/**
	 * The two name strings are set independently of the links and are not kept in step with them,
	 * so they can disagree.
	 */
	private String nominativoPersona;
	private String nominativo;

	public CdtDTOPkLite getPersona() {
		return persona;
	}

	public void setPersona(CdtDTOPkLite persona) {
		this.persona = persona;
	}

	public CdtDTOPkLite getBadge() {
		return badge;
	}

	public void setBadge(CdtDTOPkLite badge) {
		this.badge = badge;
	}

	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}

	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}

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

	public String getNominativoPersona() {
		return nominativoPersona;
	}

	public void setNominativoPersona(String nominativoPersona) {
		this.nominativoPersona = nominativoPersona;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
}
