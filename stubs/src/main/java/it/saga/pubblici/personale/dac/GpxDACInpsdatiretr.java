/* Stand-in for the backend library it.saga.*: the pay data of an employee's individual UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpsdatiretr extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsden inpsden;

    public GpxDACInpsden getInpsden() {
        return inpsden;
    }

    public void setInpsden(GpxDACInpsden inpsden) {
        this.inpsden = inpsden;
    }
}
