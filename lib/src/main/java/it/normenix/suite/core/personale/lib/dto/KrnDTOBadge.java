package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A badge, by its logical and physical codes and its class; tipoCollegamento filters the list by whether it is assigned (C) or not (N).
 */
public class KrnDTOBadge extends CdtDTOLogBase {

	private String codLogico;
	private String codFisico;
	private String codFisicoacc;
	private CdtDTOPkLite clsbadge;
	private String tipoCollegamento;

	public String getCodLogico() {
		return codLogico;
	}

	public void setCodLogico(String codLogico) {
		this.codLogico = codLogico;
	}

	public String getCodFisico() {
		return codFisico;
	}

	public void setCodFisico(String codFisico) {
		this.codFisico = codFisico;
	}

	public String getCodFisicoacc() {
		return codFisicoacc;
	}

	public void setCodFisicoacc(String codFisicoacc) {
		this.codFisicoacc = codFisicoacc;
	}

	public CdtDTOPkLite getClsbadge() {
		return clsbadge;
	}

	public void setClsbadge(CdtDTOPkLite clsbadge) {
		this.clsbadge = clsbadge;
	}

	public String getTipoCollegamento() {
		return tipoCollegamento;
	}

	public void setTipoCollegamento(String tipoCollegamento) {
		this.tipoCollegamento = tipoCollegamento;
	}
}
