/*
 * Transfers the state of the act editor as plain arrays: visible and hidden variables, the
 * init-act controls, aggregate holders and logic codes. It is a bean with a no-argument
 * constructor and a getter and setter for each field, and it runs no logic of its own.
 */
package it.normenix.suite.statocivile.pri.rest.utilita;

import it.normenix.suite.statocivile.pri.dto.editoratto.StcNGAggregatiHolder;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;
import it.normenix.suite.statocivile.pri.dto.variabili.controlli.StcDTOControlliInitAtto;

public class StcDTOGestioneAtto{

	/**
	 * Variables shown in the editor; dtoVariabiliHidden keeps the ones that are not shown apart.
	 */
	StcDTOVariabile[] dtoVariabili;

	StcDTOVariabile[] dtoVariabiliHidden;

	StcDTOControlliInitAtto initAttoParams;

	StcNGAggregatiHolder[] dataAggr;

	/**
	 * An array here, while StcGestioneVariabiliAtto keeps the same codes as a List.
	 */
	String[] codiciLogica;

	/**
	 * Builds an empty holder; every field stays null until its setter is called.
	 */
	public StcDTOGestioneAtto() {
	}

	public StcDTOVariabile[] getDtoVariabili() {
		return dtoVariabili;
	}

	public void setDtoVariabili(StcDTOVariabile[] dtoVariabili) {
		this.dtoVariabili = dtoVariabili;
	}

	public StcDTOVariabile[] getDtoVariabiliHidden() {
		return dtoVariabiliHidden;
	}

	public void setDtoVariabiliHidden(StcDTOVariabile[] dtoVariabiliHidden) {
		this.dtoVariabiliHidden = dtoVariabiliHidden;
	}

	public StcDTOControlliInitAtto getInitAttoParams() {
		return initAttoParams;
	}

	public void setInitAttoParams(StcDTOControlliInitAtto initAttoParams) {
		this.initAttoParams = initAttoParams;
	}

	public StcNGAggregatiHolder[] getDataAggr() {
		return dataAggr;
	}

	public void setDataAggr(StcNGAggregatiHolder[] dataAggr) {
		this.dataAggr = dataAggr;
	}

	public String[] getCodiciLogica() {
		return codiciLogica;
	}

	public void setCodiciLogica(String[] codiciLogica) {
		this.codiciLogica = codiciLogica;
	}
}
