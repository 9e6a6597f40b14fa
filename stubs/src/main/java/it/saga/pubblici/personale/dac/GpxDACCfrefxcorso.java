/* Stand-in for the backend library it.saga.*: entity GpxDACCfrefxcorso, a contact person of a training course, its head (R) or a contact (C). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCfrefxcorso extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfcorso cfcorso;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfreferente cfreferente;
    private String codTipo;

    public GpxDACCfcorso getCfcorso() {
        return cfcorso;
    }

    public void setCfcorso(GpxDACCfcorso cfcorso) {
        this.cfcorso = cfcorso;
    }

    public GpxDACCfreferente getCfreferente() {
        return cfreferente;
    }

    public void setCfreferente(GpxDACCfreferente cfreferente) {
        this.cfreferente = cfreferente;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTipo;
    }
}
