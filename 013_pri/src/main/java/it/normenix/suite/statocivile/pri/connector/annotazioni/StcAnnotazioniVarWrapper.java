/*
 * Bundles three StcVariabili sets (variabili, variabiliBloccate, variabiliBloccateModificate), a
 * StcUTIControlloLessicaleESintattico instance and a modificativa flag as a plain mutable bean.
 * Nothing is computed or validated: each getter returns exactly what its setter last stored, and
 * every field stays null until it is set.
 */
package it.normenix.suite.statocivile.pri.connector.annotazioni;

import it.saga.pubblici.statocivile.StcUTIControlloLessicaleESintattico;
import it.saga.pubblici.statocivile.StcVariabili;

public class StcAnnotazioniVarWrapper {
    private StcVariabili variabili;
    private StcUTIControlloLessicaleESintattico controllore;
    private StcVariabili variabiliBloccate;
    private StcVariabili variabiliBloccateModificate;
    /**
     * Boxed Boolean, so it has three states: null until setModificativa is called, then true or
     * false. A caller that unboxes it in a condition before it is set gets a NullPointerException.
     */
    private Boolean modificativa;

    /**
     * getter proprietà variabili
     *
     * @return valore della proprietà variabili
     * @see variabili
     */
    public StcVariabili getVariabili() {
        return variabili;
    }

    /**
     * setter proprietà variabili
     *
     * @param variabili valore della proprietà variabili
     * @see variabili
     */
    public void setVariabili(StcVariabili variabili) {
        this.variabili = variabili;
    }

    public StcUTIControlloLessicaleESintattico getControllore() {
        return controllore;
    }

    public void setControllore(StcUTIControlloLessicaleESintattico controllore) {
        this.controllore = controllore;
    }

    public StcVariabili getVariabiliBloccate() {
        return variabiliBloccate;
    }

    public void setVariabiliBloccate(StcVariabili variabiliBloccate) {
        this.variabiliBloccate = variabiliBloccate;
    }

    public StcVariabili getVariabiliBloccateModificate() {
        return variabiliBloccateModificate;
    }

    public void setVariabiliBloccateModificate(StcVariabili variabiliBloccateModificate) {
        this.variabiliBloccateModificate = variabiliBloccateModificate;
    }

    public Boolean getModificativa() {
        return modificativa;
    }

    public void setModificativa(Boolean modificativa) {
        this.modificativa = modificativa;
    }
}
