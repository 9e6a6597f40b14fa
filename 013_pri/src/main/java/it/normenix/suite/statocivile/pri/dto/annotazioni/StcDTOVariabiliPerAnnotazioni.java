/*
 * Groups several variable lists, a log list and a flag used around annotations in one mutable bean
 * that, unlike the parameter DTO beside it, extends no base class. Setters keep the given
 * reference and getters return it unchanged, so no copy is made and every field is null until set.
 */
package it.normenix.suite.statocivile.pri.dto.annotazioni;

import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOLog;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;

import java.util.List;

public class StcDTOVariabiliPerAnnotazioni
{
    /**
     * The four variable lists are kept independent: nothing here requires that entries in the
     * locked or locked-modified lists also appear in variabili.
     */
    private List<StcDTOVariabile> variabili;
    private List<StcDTOVariabile> variabiliBloccate;
    private List<StcDTOVariabile> variabiliBloccateModificate;
    private List<StcDTOLog>       dtoLogList;
    private List<StcDTOVariabile> variabiliGlobaliDaModificare;
    /**
     * Nullable Boolean, so null, true and false are three distinct states.
     */
    private Boolean               gestioneInternazionale;

    public List<StcDTOVariabile> getVariabili()
    {
        return variabili;
    }

    public void setVariabili(List<StcDTOVariabile> variabili)
    {
        this.variabili = variabili;
    }

    public List<StcDTOVariabile> getVariabiliBloccate()
    {
        return variabiliBloccate;
    }

    public void setVariabiliBloccate(List<StcDTOVariabile> variabiliBloccate)
    {
        this.variabiliBloccate = variabiliBloccate;
    }

    public List<StcDTOVariabile> getVariabiliBloccateModificate()
    {
        return variabiliBloccateModificate;
    }

    public void setVariabiliBloccateModificate(List<StcDTOVariabile> variabiliBloccateModificate)
    {
        this.variabiliBloccateModificate = variabiliBloccateModificate;
    }

    public List<StcDTOLog> getDtoLogList()
    {
        return dtoLogList;
    }

    public void setDtoLogList(List<StcDTOLog> dtoLogList)
    {
        this.dtoLogList = dtoLogList;
    }

    public List<StcDTOVariabile> getVariabiliGlobaliDaModificare()
    {
        return variabiliGlobaliDaModificare;
    }

    public void setVariabiliGlobaliDaModificare(List<StcDTOVariabile> variabiliGlobaliDaModificare)
    {
        this.variabiliGlobaliDaModificare = variabiliGlobaliDaModificare;
    }

    public Boolean getGestioneInternazionale()
    {
	return gestioneInternazionale;
    }

    public void setGestioneInternazionale( Boolean gestioneInternazionale )
    {
	this.gestioneInternazionale = gestioneInternazionale;
    }
    
    
}
