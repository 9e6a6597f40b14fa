/* Stand-in for the backend library it.saga.*: a lawyer, a person of the single registry with his roll (table of civil status). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAvvocati extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafeUnica;
    private Integer albo;
    private String numAlbo;
    private Boolean flgDaBonificare;

    public An1DACAnagrafeUnica getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(An1DACAnagrafeUnica anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }

    public Integer getAlbo() {
        return albo;
    }

    public void setAlbo(Integer albo) {
        this.albo = albo;
    }

    public String getNumAlbo() {
        return numAlbo;
    }

    public void setNumAlbo(String numAlbo) {
        this.numAlbo = numAlbo;
    }

    public Boolean getFlgDaBonificare() {
        return flgDaBonificare;
    }

    public void setFlgDaBonificare(Boolean flgDaBonificare) {
        this.flgDaBonificare = flgDaBonificare;
    }

    @Override
    public String toString() {
        return String.valueOf(anagrafeUnica);
    }
}
