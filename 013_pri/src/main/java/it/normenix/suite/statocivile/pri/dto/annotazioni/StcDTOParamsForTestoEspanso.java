/*
 * Carries the inputs for expanding a formula text on an act as one mutable bean: the act id, the
 * formula and its act link, several variable lists and some filter settings. Each member is a
 * plain field with a getter that returns it and a setter that stores the given reference, so lists
 * passed in stay shared with the caller and later changes to them show through. Nothing is
 * validated or defaulted, and every field is null until set.
 */
package it.normenix.suite.statocivile.pri.dto.annotazioni;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiFormule;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOFormule;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;
import it.saga.pubblici.statocivile.misc.StcWrapVisualizzaNascondiVariabile;

import java.util.List;

public class StcDTOParamsForTestoEspanso extends CdtDTOBase
{

    /**
     * A Long, so null means no act id has been set.
     */
    private Long                           idAtto;

    private StcDTOFormule                  formula;
    private StcDTOAttiFormule              attoFormula;

    /**
     * Boolean wrapper rather than boolean, so it has three states: true, false, and null when
     * never set; readers must handle null.
     */
    private Boolean                        formulaEdited;

    /**
     * variabili, manVars, hidVars and variabiliGlobaliDaModificare are four independent lists of
     * the same type; the class does not merge, dedupe or cross-check them, so one variable may sit
     * in several lists at once.
     */
    private List<StcDTOVariabile>          variabili;
    private List<StcDTOVariabile>          manVars;
    private List<StcDTOVariabile>          hidVars;
    private List<StcDTOVariabile>          variabiliGlobaliDaModificare;

    /**
     * A free string rather than an enum, so any value is accepted here unchecked.
     */
    private String                         searchMode;

    /**
     * Variables to ignore are held by name as plain strings, not as variable objects.
     */
    private List<String>                   varDaIgnorare;

    /**
     * Nullable like formulaEdited: null is distinct from false.
     */
    private Boolean                        useSignatureTag;

    private List<StcWrapVisualizzaNascondiVariabile> visualizzaNascondiVariabile;

    // ACCESSORS/MUTATORS

    public Long getIdAtto()
    {
	return idAtto;
    }

    public void setIdAtto(Long idAtto)
    {
	this.idAtto = idAtto;
    }

    public StcDTOFormule getFormula()
    {
	return formula;
    }

    public void setFormula(StcDTOFormule formula)
    {
	this.formula = formula;
    }

    public StcDTOAttiFormule getAttoFormula()
    {
	return attoFormula;
    }

    public void setAttoFormula(StcDTOAttiFormule attoFormula)
    {
	this.attoFormula = attoFormula;
    }

    public Boolean getFormulaEdited()
    {
	return formulaEdited;
    }

    public void setFormulaEdited(Boolean formulaEdited)
    {
	this.formulaEdited = formulaEdited;
    }

    public List<StcDTOVariabile> getVariabili()
    {
	return variabili;
    }

    public void setVariabili(List<StcDTOVariabile> variabili)
    {
	this.variabili = variabili;
    }

    public List<StcDTOVariabile> getManVars()
    {
	return manVars;
    }

    public void setManVars(List<StcDTOVariabile> manVars)
    {
	this.manVars = manVars;
    }

    public List<StcDTOVariabile> getHidVars()
    {
	return hidVars;
    }

    public void setHidVars(List<StcDTOVariabile> hidVars)
    {
	this.hidVars = hidVars;
    }

    public List<StcDTOVariabile> getVariabiliGlobaliDaModificare()
    {
	return variabiliGlobaliDaModificare;
    }

    public void setVariabiliGlobaliDaModificare(List<StcDTOVariabile> variabiliGlobaliDaModificare)
    {
	this.variabiliGlobaliDaModificare = variabiliGlobaliDaModificare;
    }

    public String getSearchMode()
    {
	return searchMode;
    }

    public void setSearchMode(String searchMode)
    {
	this.searchMode = searchMode;
    }

    public List<String> getVarDaIgnorare()
    {
	return varDaIgnorare;
    }

    public void setVarDaIgnorare(List<String> varDaIgnorare)
    {
	this.varDaIgnorare = varDaIgnorare;
    }

    public Boolean getUseSignatureTag()
    {
	return useSignatureTag;
    }

    public void setUseSignatureTag(Boolean useSignatureTag)
    {
	this.useSignatureTag = useSignatureTag;
    }

    public List<StcWrapVisualizzaNascondiVariabile> getVisualizzaNascondiVariabile()
    {
        return visualizzaNascondiVariabile;
    }

    public void setVisualizzaNascondiVariabile( List<StcWrapVisualizzaNascondiVariabile> visualizzaNascondiVariabile )
    {
        this.visualizzaNascondiVariabile = visualizzaNascondiVariabile;
    }
}
