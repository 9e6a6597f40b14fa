/* Stand-in for the backend library it.saga.*: a text that an act's variable holds, by its code (split over lines when flgSplit). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiStringhe extends StcDACAttiVariabileBase implements it.saga.pubblici.statocivile.misc.StcAttoVariabile {

    @ManyToOne
    private StcDACAttiTestata atto;
    @ManyToOne
    private StcDACAttiFormule attiFormula;
    private String cod;
    /** The name of the act's variable the datum fills, when it differs from its code. */
    @javax.persistence.Transient
    private String varName;
    private String stringa;
    private Boolean flgSplit;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public StcDACAttiFormule getAttiFormula() {
        return attiFormula;
    }

    public void setAttiFormula(StcDACAttiFormule attiFormula) {
        this.attiFormula = attiFormula;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getStringa() {
        return stringa;
    }

    public void setStringa(String stringa) {
        this.stringa = stringa;
    }

    public Boolean getFlgSplit() {
        return flgSplit;
    }

    public void setFlgSplit(Boolean flgSplit) {
        this.flgSplit = flgSplit;
    }

    /** The name of the act's variable the datum fills: its code, unless another was given. */
    public String getVarName() {
        return varName != null ? varName : cod;
    }

    public void setVarName(String varName) {
        this.varName = varName;
    }

    /** Whether the text is one of the values that the variable's list offers. */
    @javax.persistence.Transient
    private boolean flgComboValue;

    public boolean isFlgComboValue() {
        return flgComboValue;
    }

    public void setFlgComboValue(boolean flgComboValue) {
        this.flgComboValue = flgComboValue;
    }
}
