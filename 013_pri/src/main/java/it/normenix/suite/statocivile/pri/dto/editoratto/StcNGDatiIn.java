/*
 * Input bean for an editor request, pairing a case node and a field code with the aggregate
 * holders to work on and two arrays of variables, managed and hidden. It has only the implicit
 * no-argument constructor and plain accessors, so every field is null until set and nothing checks
 * that the fields agree.
 */
package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.statocivile.pri.dto.StcDTOAlberoCasi;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;

public class StcNGDatiIn {

    private StcDTOAlberoCasi caso;
    public StcDTOAlberoCasi getCaso() {
        return caso;
    }
    public void setCaso(StcDTOAlberoCasi caso) {
        this.caso = caso;
    }

    private String codiceCampo;
    public String getCodiceCampo() {
        return codiceCampo;
    }
    public void setCodiceCampo(String codiceCampo) {
        this.codiceCampo = codiceCampo;
    }

    /**
     * The array is kept by reference, so changes made through it are visible to whoever set it.
     */
    private StcNGAggregatiHolder[] aggregatiHolder;
    public StcNGAggregatiHolder[] getAggregatiHolder() {
        return aggregatiHolder;
    }
    public void setAggregatiHolder(StcNGAggregatiHolder[] aggregatiHolder) {
        this.aggregatiHolder = aggregatiHolder;
    }

    private StcDTOVariabile[] managedVars;
    public StcDTOVariabile[] getManagedVars() {
        return managedVars;
    }
    public void setManagedVars(StcDTOVariabile[] managedVars) {
        this.managedVars = managedVars;
    }

    private StcDTOVariabile[] hiddenVars;
    public StcDTOVariabile[] getHiddenVars() {
        return hiddenVars;
    }
    public void setHiddenVars(StcDTOVariabile[] hiddenVars) {
        this.hiddenVars = hiddenVars;
    }
}
