/*
 * Carries the parameters for printing acts as a JSON-bindable bean: a filter flag, an array of
 * variables, the act header, an array of logic codes, two boolean print options and the act type.
 * The fields have package access and plain getters and setters with no checks, so the object
 * fields and arrays may be null or empty.
 */
package it.normenix.suite.statocivile.pri.rest.atti;

import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOTipiAtto;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;

public class StcDTOStampeAttiParams {
	boolean applyFilter;
	StcDTOVariabile[] manVars;
	StcDTOAttiTestata testata;
	String[] codiciLogica;
	boolean stampaComunicazione;
	/**
	 * The accessors are isAttoOriginale and setAttoOriginale, so bean-style binding sees the
	 * property as attoOriginale, not as the field name. Like the other booleans, it defaults to
	 * false when the JSON omits it.
	 */
	boolean isAttoOriginale;
	StcDTOTipiAtto tipoAtto;
	
	public boolean isApplyFilter() {
		return applyFilter;
	}
	public void setApplyFilter(boolean applyFilter) {
		this.applyFilter = applyFilter;
	}
	public StcDTOVariabile[] getManVars() {
		return manVars;
	}
	public void setManVars(StcDTOVariabile[] manVars) {
		this.manVars = manVars;
	}
	public StcDTOAttiTestata getTestata() {
		return testata;
	}
	public void setTestata(StcDTOAttiTestata testata) {
		this.testata = testata;
	}
	public String[] getCodiciLogica() {
		return codiciLogica;
	}
	public void setCodiciLogica(String[] codiciLogica) {
		this.codiciLogica = codiciLogica;
	}
	public boolean isStampaComunicazione() {
		return stampaComunicazione;
	}
	public void setStampaComunicazione(boolean stampaComunicazione) {
		this.stampaComunicazione = stampaComunicazione;
	}
	public boolean isAttoOriginale() {
		return isAttoOriginale;
	}
	public void setAttoOriginale(boolean attoOriginale) {
		isAttoOriginale = attoOriginale;
	}
	public StcDTOTipiAtto getTipoAtto() {
		return tipoAtto;
	}
	public void setTipoAtto(StcDTOTipiAtto tipoAtto) {
		this.tipoAtto = tipoAtto;
	}
}
