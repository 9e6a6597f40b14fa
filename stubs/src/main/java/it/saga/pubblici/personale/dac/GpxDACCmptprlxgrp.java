/* Stand-in for the backend library it.saga.*: entity GpxDACCmptprlxgrp, a kind of employment of a group of justifications, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCmptprlxgrp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCmpgruppi cmpgruppi;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTprlav tprlav;

    public GpxDACCmpgruppi getCmpgruppi() {
        return cmpgruppi;
    }

    public void setCmpgruppi(GpxDACCmpgruppi cmpgruppi) {
        this.cmpgruppi = cmpgruppi;
    }

    public GpxDACTprlav getTprlav() {
        return tprlav;
    }

    public void setTprlav(GpxDACTprlav tprlav) {
        this.tprlav = tprlav;
    }

    /** The entity as its callers show it: its cmpgruppi and tprlav. */
    @Override
    public String toString() {
        return cmpgruppi + " - " + tprlav;
    }
}
