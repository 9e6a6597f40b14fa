/* Stand-in for the backend library it.saga.*: a pay item that a contract uses for a purpose of the severance pay (TFR), by its code of use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVocitfr extends CdtDACLogBaseClass {

    private String codUso;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContratto contratto;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;

    public String getCodUso() {
        return codUso;
    }

    public void setCodUso(String codUso) {
        this.codUso = codUso;
    }

    public GpxDACContratto getContratto() {
        return contratto;
    }

    public void setContratto(GpxDACContratto contratto) {
        this.contratto = contratto;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codUso;
    }
}
