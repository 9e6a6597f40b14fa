/* Stand-in for the backend library it.saga.*: entity GpxDACTpscadxente, an entity a kind of deadline applies to. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACTpscadxente extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpscadenze tpscadenze;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;

    public GpxDACTpscadenze getTpscadenze() {
        return tpscadenze;
    }

    public void setTpscadenze(GpxDACTpscadenze tpscadenze) {
        this.tpscadenze = tpscadenze;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }
}
