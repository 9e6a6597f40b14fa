/* Stand-in for the backend library it.saga.*: entity GpxDACCurecosetmot, an event of the work relation in a set of the CU records, flagged when the set takes it. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCurecosetmot extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCurecoset setClc;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEvrlav evfineRl;
    private Boolean flgSelezionato;

    public GpxDACCurecoset getSetClc() {
        return setClc;
    }

    public void setSetClc(GpxDACCurecoset setClc) {
        this.setClc = setClc;
    }

    public GpxDACEvrlav getEvfineRl() {
        return evfineRl;
    }

    public void setEvfineRl(GpxDACEvrlav evfineRl) {
        this.evfineRl = evfineRl;
    }

    public Boolean getFlgSelezionato() {
        return flgSelezionato;
    }

    public void setFlgSelezionato(Boolean flgSelezionato) {
        this.flgSelezionato = flgSelezionato;
    }
}
