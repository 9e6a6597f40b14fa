/* Stand-in for the backend library it.saga.*: an employee whose pay slip of a payroll run came out negative; the registry entry stands as its pkid. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCedneg730 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private Long anagUnica;
    private String dipendente;
    private Double impNetto;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public Long getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(Long anagUnica) {
        this.anagUnica = anagUnica;
    }

    public String getDipendente() {
        return dipendente;
    }

    public void setDipendente(String dipendente) {
        this.dipendente = dipendente;
    }

    public Double getImpNetto() {
        return impNetto;
    }

    public void setImpNetto(Double impNetto) {
        this.impNetto = impNetto;
    }

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    /** The entity as its callers show it: its enteaz and elab. */
    @Override
    public String toString() {
        return enteaz + " - " + elab;
    }
}
