/*
 * Input for saving an annotation. It holds the id of the act asking for it, the applied formula,
 * and five separate variable lists split by role: general, new global, locked, locked and changed,
 * and global to change. It also holds a log list and three settings taken over from the requesting
 * act. Every field except modificativa starts as null. toString renders almost all of these fields
 * as a single text.
 */
package it.normenix.suite.statocivile.pri.dto.annotazioni;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiFormule;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOLog;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;
import it.saga.pubblici.statocivile.misc.StcWrapVisualizzaNascondiVariabile;

import java.util.List;

public class StcDTOParamsForSaveAnnotazione extends CdtDTOBase {

    /*
     * Id di chi sta chiamando l'annotazione
     */
    private Long idAtto;
    private StcDTOAttiFormule annotazione;

    /**
     * The five lists are independent: nothing here stops a variable from appearing in more than
     * one, or checks that the lists agree.
     */
    private List<StcDTOVariabile> variabili;
    private List<StcDTOVariabile> variabiliGlobaliNuove;
    private List<StcDTOVariabile> variabiliBloccate;
    private List<StcDTOVariabile> variabiliBloccateModificate;
    private List<StcDTOVariabile> variabiliGlobaliDaModificare;

    private List<StcDTOLog> dtoLogList;

    // Ereditata da atto per cui è stata chiesta l'annotazione
    private Boolean modificativa = false;

    // Ereditata da atto per cui è stata chiesta l'annotazione
    private List<StcWrapVisualizzaNascondiVariabile> visualizzaNascondiVariabile;

    // Ereditata da atto per cui è stata chiesta l'annotazione
    private List<StcDTOVariabile> manVars;

    public Long getIdAtto() {
        return idAtto;
    }

    public void setIdAtto(Long idAtto) {
        this.idAtto = idAtto;
    }

    public StcDTOAttiFormule getAnnotazione() {
        return annotazione;
    }

    public void setAnnotazione(StcDTOAttiFormule annotazione) {
        this.annotazione = annotazione;
    }

    public List<StcDTOVariabile> getVariabili() {
        return variabili;
    }

    public void setVariabili(List<StcDTOVariabile> variabili) {
        this.variabili = variabili;
    }

    public List<StcDTOVariabile> getVariabiliGlobaliNuove() {
        return variabiliGlobaliNuove;
    }

    public void setVariabiliGlobaliNuove(List<StcDTOVariabile> variabiliGlobaliNuove) {
        this.variabiliGlobaliNuove = variabiliGlobaliNuove;
    }

    public List<StcDTOVariabile> getVariabiliBloccate() {
        return variabiliBloccate;
    }

    public void setVariabiliBloccate(List<StcDTOVariabile> variabiliBloccate) {
        this.variabiliBloccate = variabiliBloccate;
    }

    public List<StcDTOVariabile> getVariabiliBloccateModificate() {
        return variabiliBloccateModificate;
    }

    public void setVariabiliBloccateModificate(List<StcDTOVariabile> variabiliBloccateModificate) {
        this.variabiliBloccateModificate = variabiliBloccateModificate;
    }

    public List<StcDTOVariabile> getVariabiliGlobaliDaModificare() {
        return variabiliGlobaliDaModificare;
    }

    public void setVariabiliGlobaliDaModificare(List<StcDTOVariabile> variabiliGlobaliDaModificare) {
        this.variabiliGlobaliDaModificare = variabiliGlobaliDaModificare;
    }

    public List<StcDTOLog> getDtoLogList() {
        return dtoLogList;
    }

    public void setDtoLogList(List<StcDTOLog> dtoLogList) {
        this.dtoLogList = dtoLogList;
    }

    /**
     * Unlike the other fields, modificativa defaults to false, but the setter accepts null, after
     * which this getter returns null.
     */
    public Boolean getModificativa() {
        return modificativa;
    }

    public void setModificativa(Boolean modificativa) {
        this.modificativa = modificativa;
    }

    public List<StcWrapVisualizzaNascondiVariabile> getVisualizzaNascondiVariabile() {
        return visualizzaNascondiVariabile;
    }

    public void setVisualizzaNascondiVariabile(List<StcWrapVisualizzaNascondiVariabile> visualizzaNascondiVariabile) {
        this.visualizzaNascondiVariabile = visualizzaNascondiVariabile;
    }

    public List<StcDTOVariabile> getManVars() {
        return manVars;
    }

    public void setManVars(List<StcDTOVariabile> manVars) {
        this.manVars = manVars;
    }

    /**
     * Prints idAtto, the annotation and each list through their own toString, with "null" for
     * unset fields; manVars is the only field left out, so its contents never appear in this text.
     */
    @Override
    public String toString() {
        // For example, with only idAtto 5 set the result is
        // StcDTOParamsForSaveAnnotazione{idAtto=5, annotazione=null, variabili=null,
        // variabiliGlobaliNuove=null, variabiliBloccate=null, variabiliBloccateModificate=null,
        // variabiliGlobaliDaModificare=null, dtoLogList=null, modificativa=false,
        // visualizzaNascondiVariabile=null}.
        return "StcDTOParamsForSaveAnnotazione{" +
                "idAtto=" + idAtto +
                ", annotazione=" + annotazione +
                ", variabili=" + variabili +
                ", variabiliGlobaliNuove=" + variabiliGlobaliNuove +
                ", variabiliBloccate=" + variabiliBloccate +
                ", variabiliBloccateModificate=" + variabiliBloccateModificate +
                ", variabiliGlobaliDaModificare=" + variabiliGlobaliDaModificare +
                ", dtoLogList=" + dtoLogList +
                ", modificativa=" + modificativa +
                ", visualizzaNascondiVariabile=" + visualizzaNascondiVariabile +
                '}';
    }
}
