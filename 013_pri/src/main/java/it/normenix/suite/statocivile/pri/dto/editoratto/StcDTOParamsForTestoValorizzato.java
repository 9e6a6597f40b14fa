/*
 * Bundles the inputs for one request built around an StcDTOAttiTestata: a formula and act-formula
 * pair, four StcDTOVariabile lists, a search mode string, names of variables to skip and two
 * Boolean switches. It only stores and returns references, and whichever service consumes it
 * decides what each list means.
 */
package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;

import java.util.List;

public class StcDTOParamsForTestoValorizzato extends CdtDTOBase {

	private StcDTOAttiTestata atto;
	private StcDTOFormule formula;
	private StcDTOAttiFormule attoFormula;
	/**
	 * The Boolean fields here have no default, so formulaEdited and useSignatureTag read as null
	 * until set, unlike a primitive false.
	 */
	private Boolean formulaEdited;
	/**
	 * The four StcDTOVariabile lists are separate references, and this class does not reconcile a
	 * variable that appears in more than one of them.
	 */
	private List<StcDTOVariabile> variabili;
	private List<StcDTOVariabile> manVars;
	private List<StcDTOVariabile> hidVars;
	private List<StcDTOVariabile> variabiliGlobaliDaModificare;
	private String searchMode;
	/**
	 * varDaIgnorare holds plain strings rather than StcDTOVariabile objects, so any matching
	 * against the lists above is left to the caller.
	 */
	private List<String> varDaIgnorare;
	private Boolean useSignatureTag;
	
	
	public StcDTOAttiTestata getAtto() {
		return atto;
	}
	
	
	public void setAtto(StcDTOAttiTestata atto) {
		this.atto = atto;
	}


	public StcDTOFormule getFormula() {
		return formula;
	}


	public void setFormula(StcDTOFormule formula) {
		this.formula = formula;
	}


	public StcDTOAttiFormule getAttoFormula() {
		return attoFormula;
	}


	public void setAttoFormula(StcDTOAttiFormule attoFormula) {
		this.attoFormula = attoFormula;
	}


	public Boolean getFormulaEdited() {
		return formulaEdited;
	}


	public void setFormulaEdited(Boolean formulaEdited) {
		this.formulaEdited = formulaEdited;
	}


	public List<StcDTOVariabile> getVariabili() {
		return variabili;
	}


	public void setVariabili(List<StcDTOVariabile> variabili) {
		// Stores the list as passed, so the caller and this object share it, and later additions
		// by either are visible to both.
		this.variabili = variabili;
	}


	public List<StcDTOVariabile> getManVars() {
		return manVars;
	}


	public void setManVars(List<StcDTOVariabile> manVars) {
		this.manVars = manVars;
	}


	public List<StcDTOVariabile> getHidVars() {
		return hidVars;
	}


	public void setHidVars(List<StcDTOVariabile> hidVars) {
		this.hidVars = hidVars;
	}


	public List<StcDTOVariabile> getVariabiliGlobaliDaModificare() {
		return variabiliGlobaliDaModificare;
	}


	public void setVariabiliGlobaliDaModificare(
			List<StcDTOVariabile> variabiliGlobaliDaModificare) {
		this.variabiliGlobaliDaModificare = variabiliGlobaliDaModificare;
	}


	public String getSearchMode() {
		return searchMode;
	}


	public void setSearchMode(String searchMode) {
		this.searchMode = searchMode;
	}


	public List<String> getVarDaIgnorare() {
		return varDaIgnorare;
	}


	public void setVarDaIgnorare(List<String> varDaIgnorare) {
		this.varDaIgnorare = varDaIgnorare;
	}


	public Boolean getUseSignatureTag() {
		return useSignatureTag;
	}


	public void setUseSignatureTag(Boolean useSignatureTag) {
		this.useSignatureTag = useSignatureTag;
	}
	
	
	
	
}
