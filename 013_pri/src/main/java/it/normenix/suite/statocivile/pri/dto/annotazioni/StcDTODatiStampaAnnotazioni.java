/*
 * Groups what printing an annotation needs: the applied formula, that formula's act header, the
 * act header whose data fill the print, the annotation variables, registro, and a map of extra
 * parameters. testataIsOriginale tells whether testata comes from the requested act or from a
 * related one. For a marriage recorded in a single act, a separate header supplies only the
 * requested event's data. The flags sposaIsIscrittaListaPersoneEle and
 * uci2IsIscrittoListaPersoneEle complete the set.
 */
package it.normenix.suite.statocivile.pri.dto.annotazioni;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiFormule;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;

import java.util.HashMap;
import java.util.List;

public class StcDTODatiStampaAnnotazioni extends CdtDTOBase {

    private StcDTOAttiFormule formula;
    private StcDTOAttiTestata formulaAtto;
    /**
     * Read testata together with testataIsOriginale; the header alone does not show which act it
     * came from.
     */
    private StcDTOAttiTestata testata;

    private List<StcDTOVariabile> variabiliAnnotazione;

    private String registro;

    /**
     * The field is declared as HashMap rather than Map, so the setter accepts only a HashMap or a
     * subclass such as LinkedHashMap; the values are plain Objects, so readers must cast them.
     */
    private HashMap<String, Object> stcParameters;

    /*
     *  Indica se i dati nella testata sono quelli dell'atto per cui viene richiesta l'annotazione (originale) oppure sono presi dall'atto correlato
     */
    private Boolean testataIsOriginale;

    /*
     *  In caso di "matrimonio" solo evento x soggetto c'è un solo atto e deve ritornare la testa solo per l'evento richiesto
     *  In questo caso restituisce l'atto da cui prendere i soli dati dell'evento
     */
    private StcDTOAttiTestata attoMatrimonioSoloEventoXSoggetto;

    /**
     * Both flags start as null, so each has three states: unset, true and false.
     */
    private Boolean sposaIsIscrittaListaPersoneEle;
    private Boolean uci2IsIscrittoListaPersoneEle;

    public StcDTOAttiFormule getFormula() {
        return formula;
    }

    public void setFormula(StcDTOAttiFormule formula) {
        this.formula = formula;
    }

    public StcDTOAttiTestata getFormulaAtto() {
        return formulaAtto;
    }

    public void setFormulaAtto(StcDTOAttiTestata formulaAtto) {
        this.formulaAtto = formulaAtto;
    }

    public StcDTOAttiTestata getTestata() {
        return testata;
    }

    public void setTestata(StcDTOAttiTestata testata) {
        this.testata = testata;
    }

    public List<StcDTOVariabile> getVariabiliAnnotazione() {
        return variabiliAnnotazione;
    }

    public void setVariabiliAnnotazione(List<StcDTOVariabile> variabiliAnnotazione) {
        this.variabiliAnnotazione = variabiliAnnotazione;
    }

    public String getRegistro() {
        return registro;
    }

    public void setRegistro(String registro) {
        this.registro = registro;
    }

    public HashMap<String, Object> getStcParameters() {
        return stcParameters;
    }

    public void setStcParameters(HashMap<String, Object> stcParameters) {
        this.stcParameters = stcParameters;
    }

    public Boolean getTestataIsOriginale() {
        return testataIsOriginale;
    }

    public void setTestataIsOriginale(Boolean testataIsOriginale) {
        this.testataIsOriginale = testataIsOriginale;
    }

    public StcDTOAttiTestata getAttoMatrimonioSoloEventoXSoggetto() {
        return attoMatrimonioSoloEventoXSoggetto;
    }

    public void setAttoMatrimonioSoloEventoXSoggetto(StcDTOAttiTestata attoMatrimonioSoloEventoXSoggetto) {
        this.attoMatrimonioSoloEventoXSoggetto = attoMatrimonioSoloEventoXSoggetto;
    }

    public Boolean getSposaIsIscrittaListaPersoneEle() {
        return sposaIsIscrittaListaPersoneEle;
    }

    public void setSposaIsIscrittaListaPersoneEle(Boolean sposaIsIscrittaListaPersoneEle) {
        this.sposaIsIscrittaListaPersoneEle = sposaIsIscrittaListaPersoneEle;
    }

    public Boolean getUci2IsIscrittoListaPersoneEle() {
        return uci2IsIscrittoListaPersoneEle;
    }

    public void setUci2IsIscrittoListaPersoneEle(Boolean uci2IsIscrittoListaPersoneEle) {
        this.uci2IsIscrittoListaPersoneEle = uci2IsIscrittoListaPersoneEle;
    }
}
