/* Stand-in for the backend library it.saga.*: a recalculation of arrears of an entity, of its kind, between two payroll runs. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACRca extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTprca tprca;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elabinizio;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elabfine;
    /** The communication under way on it: "1" making, "0" deleting communications; "2" none (a new one, or once the run is over). */
    private String codStato = "2";

    public GpxDACTprca getTprca() {
        return tprca;
    }

    public void setTprca(GpxDACTprca tprca) {
        this.tprca = tprca;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public GpxDACElab getElabinizio() {
        return elabinizio;
    }

    public void setElabinizio(GpxDACElab elabinizio) {
        this.elabinizio = elabinizio;
    }

    public GpxDACElab getElabfine() {
        return elabfine;
    }

    public void setElabfine(GpxDACElab elabfine) {
        this.elabfine = elabfine;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codStato;
    }
}
