/* Stand-in for the backend library it.saga.*: a payment type available to the entity, tied to its catalogue type. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACTipipag extends CdtDACLogBaseClass {

    private String codTipipag;
    @ManyToOne
    private GpxDACPagTipipag pagTipipag;

    public String getCodTipipag() {
        return codTipipag;
    }

    public void setCodTipipag(String codTipipag) {
        this.codTipipag = codTipipag;
    }

    public GpxDACPagTipipag getPagTipipag() {
        return pagTipipag;
    }

    public void setPagTipipag(GpxDACPagTipipag pagTipipag) {
        this.pagTipipag = pagTipipag;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTipipag;
    }
}
