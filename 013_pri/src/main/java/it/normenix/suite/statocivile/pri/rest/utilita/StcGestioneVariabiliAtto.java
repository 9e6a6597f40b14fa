/*
 * Holds, during editing, the variables of an act in the editor: visible and hidden StcVariabili,
 * the lexical and syntax checker, the init-act controls and the logic codes. Its three
 * constructors all go through the five-argument one, and the shorter ones pass null for whatever
 * they omit. Each field has a plain getter and setter, and none is checked or copied.
 */
package it.normenix.suite.statocivile.pri.rest.utilita;

import it.normenix.suite.statocivile.pri.dto.variabili.controlli.StcDTOControlliInitAtto;
import it.saga.pubblici.statocivile.StcUTIControlloLessicaleESintattico;
import it.saga.pubblici.statocivile.StcVariabili;

import java.util.List;

public class StcGestioneVariabiliAtto {
	/*
	 * Classe che contiene le variabili per la gestione dati nell'editor atti
	 */
	StcVariabili variabili;
	
	StcVariabili variabiliHidden;
	
	/**
	 * The checker handed in by the caller; this class only stores it.
	 */
	StcUTIControlloLessicaleESintattico controller;
	
	StcDTOControlliInitAtto initAttoParams;
	
	List<String> codiciLogica;
	
	public StcGestioneVariabiliAtto(StcVariabili variabili,
			StcVariabili variabiliHidden,
			StcUTIControlloLessicaleESintattico controller) {
		
		// initAttoParams and codiciLogica are left null.
		this(null, variabili, variabiliHidden, controller, null);
	}
	
	public StcGestioneVariabiliAtto(StcDTOControlliInitAtto initAttoParams,
			StcVariabili variabili,
			StcVariabili variabiliHidden,
			StcUTIControlloLessicaleESintattico controller) {
		
		// Only codiciLogica is left null; a caller that reads it must handle null.
		this(initAttoParams, variabili, variabiliHidden, controller, null);
	}
	
	public StcGestioneVariabiliAtto(StcDTOControlliInitAtto initAttoParams,
			StcVariabili variabili,
			StcVariabili variabiliHidden,
			StcUTIControlloLessicaleESintattico controller,
			List<String> codiciLogica) {
		
		// The references are stored as given, so changes made to the passed StcVariabili through
		// other references show up here too.
		this.variabili = variabili;
		this.controller = controller;
		this.initAttoParams = initAttoParams;
		this.variabiliHidden = variabiliHidden;
		this.codiciLogica = codiciLogica;
	}

	public StcVariabili getVariabili() {
		return variabili;
	}

	public void setVariabili(StcVariabili variabili) {
		this.variabili = variabili;
	}

	public StcUTIControlloLessicaleESintattico getController() {
		return controller;
	}

	public void setController(StcUTIControlloLessicaleESintattico controller) {
		this.controller = controller;
	}

	public StcVariabili getVariabiliHidden() {
		return variabiliHidden;
	}

	public void setVariabiliHidden(StcVariabili variabiliHidden) {
		this.variabiliHidden = variabiliHidden;
	}

	public StcDTOControlliInitAtto getInitAttoParams() {
		return initAttoParams;
	}

	public void setInitAttoParams(StcDTOControlliInitAtto initAttoParams) {
		this.initAttoParams = initAttoParams;
	}

	/**
	 * Returns null when the object was built by the three- or four-argument constructor and
	 * setCodiciLogica has not been called.
	 */
	public List<String> getCodiciLogica() {
		return codiciLogica;
	}

	public void setCodiciLogica(List<String> codiciLogica) {
		this.codiciLogica = codiciLogica;
	}
}
