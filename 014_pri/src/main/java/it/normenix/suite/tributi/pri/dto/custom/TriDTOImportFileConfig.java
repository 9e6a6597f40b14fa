/*
 * Carries four lists of light references and two flags, all held through plain setters and
 * getters. The lists are stored by reference and stay null until they are set.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class TriDTOImportFileConfig {
	
	private List<CdtDTOPkLite> tipiFonteDati;
	private List<CdtDTOPkLite> tipiPagamento;
	private List<CdtDTOPkLite> operazioni;
	private List<CdtDTOPkLite> tipiEsecuzione;
	/**
	 * Primitive booleans default to false, so an instance that is never configured reports false
	 * for both hasRata and userHasPermissionOrIsAdministrator.
	 */
	private boolean hasRata;
	private boolean userHasPermissionOrIsAdministrator;

	public void setTipiFonteDati(List<CdtDTOPkLite> tipiFonteDati) {
		this.tipiFonteDati = tipiFonteDati;
	}

	public List<CdtDTOPkLite> getTipiFonteDati() {
		return tipiFonteDati;
	}

	public void setTipiPagamento(List<CdtDTOPkLite> tipiPagamento) {
		this.tipiPagamento = tipiPagamento;
	}

	public List<CdtDTOPkLite> getTipiPagamento() {
		return tipiPagamento;
	}

	public void setOperazioni(List<CdtDTOPkLite> operazioni) {
		this.operazioni = operazioni;
	}

	public List<CdtDTOPkLite> getOperazioni() {
		return operazioni;
	}

	public void setTipiEsecuzione(List<CdtDTOPkLite> tipiEsecuzione) {
		this.tipiEsecuzione = tipiEsecuzione;
	}

	public List<CdtDTOPkLite> getTipiEsecuzione() {
		return tipiEsecuzione;
	}

	public void setHasRata(boolean hasRata) {
		this.hasRata = hasRata;
	}

	/**
	 * The getter puts the is prefix before HasRata, giving isHasRata. Under bean naming this maps
	 * to a property called hasRata.
	 */
	public boolean isHasRata() {
		return hasRata;
	}
	
	public void setUserHasPermissionOrIsAdministrator(boolean userHasPermissionOrIsAdministrator) {
		this.userHasPermissionOrIsAdministrator = userHasPermissionOrIsAdministrator;
	}
	
	public boolean isUserHasPermissionOrIsAdministrator() {
		return userHasPermissionOrIsAdministrator;
	}
}
