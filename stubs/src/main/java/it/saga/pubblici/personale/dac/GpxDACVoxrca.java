/* Stand-in for the backend library it.saga.*: an amount and quantity of a recalculation of arrears. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVoxrca extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRca rca;
    private Double impVox;
    private Double qtaVox;

    public GpxDACRca getRca() {
        return rca;
    }

    public void setRca(GpxDACRca rca) {
        this.rca = rca;
    }

    public Double getImpVox() {
        return impVox;
    }

    public void setImpVox(Double impVox) {
        this.impVox = impVox;
    }

    public Double getQtaVox() {
        return qtaVox;
    }

    public void setQtaVox(Double qtaVox) {
        this.qtaVox = qtaVox;
    }
}
