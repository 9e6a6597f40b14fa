/* Stand-in for the backend library it.saga.*: the amount and quantity communicated for an amount of a recalculation of arrears. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVoxrcacom extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoxrca voxrca;
    private Double impVoxcom;
    private Double qtaVoxcom;

    public GpxDACVoxrca getVoxrca() {
        return voxrca;
    }

    public void setVoxrca(GpxDACVoxrca voxrca) {
        this.voxrca = voxrca;
    }

    public Double getImpVoxcom() {
        return impVoxcom;
    }

    public void setImpVoxcom(Double impVoxcom) {
        this.impVoxcom = impVoxcom;
    }

    public Double getQtaVoxcom() {
        return qtaVoxcom;
    }

    public void setQtaVoxcom(Double qtaVoxcom) {
        this.qtaVoxcom = qtaVoxcom;
    }
}
