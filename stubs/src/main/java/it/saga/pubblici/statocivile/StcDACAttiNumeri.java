/* Stand-in for the backend library it.saga.*: a number that an act's variable holds (e.g. DOCUMENTI_PRESENTATI), by its code. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiNumeri extends StcDACAttiVariabileBase {

    @ManyToOne
    private StcDACAttiTestata atto;
    @ManyToOne
    private StcDACAttiFormule attiFormula;
    private String cod;
    /** The name of the act's variable the datum fills, when it differs from its code. */
    @javax.persistence.Transient
    private String varName;
    private Long numero;

    public StcDACAttiNumeri() {
    }

    public StcDACAttiNumeri(String cod) {
        this.cod = cod;
    }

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

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

    /** The name of the act's variable the datum fills: its code, unless another was given. */
    public String getVarName() {
        return varName != null ? varName : cod;
    }

    public void setVarName(String varName) {
        this.varName = varName;
    }
}
