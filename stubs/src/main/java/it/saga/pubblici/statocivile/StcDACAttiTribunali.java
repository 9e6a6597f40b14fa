/* Stand-in for the backend library it.saga.*: a court that an act's variable names, by its code. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACTribunali;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiTribunali extends StcDACAttiVariabileBase {

    @ManyToOne
    private StcDACAttiTestata atto;
    @ManyToOne
    private StcDACAttiFormule attiFormula;
    private String cod;
    @ManyToOne
    private TerDACTribunali tribunale;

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

    public TerDACTribunali getTribunale() {
        return tribunale;
    }

    public void setTribunale(TerDACTribunali tribunale) {
        this.tribunale = tribunale;
    }
}
