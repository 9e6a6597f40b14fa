/* Stand-in for the backend library it.saga.*: entity GpxDACMtLiqDett, an item of a liquidation of a mission: an incurred expense (codTipodett S), an additional information (I) or the mission's advance (A). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACMtLiqDett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtLiq mtliq;
    private String codTipodett;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtSpesesost mtspesesost;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtMissInfoAgg mtmissinfoagg;

    public GpxDACMtLiq getMtliq() {
        return mtliq;
    }

    public void setMtliq(GpxDACMtLiq mtliq) {
        this.mtliq = mtliq;
    }

    public String getCodTipodett() {
        return codTipodett;
    }

    public void setCodTipodett(String codTipodett) {
        this.codTipodett = codTipodett;
    }

    public GpxDACMtSpesesost getMtspesesost() {
        return mtspesesost;
    }

    public void setMtspesesost(GpxDACMtSpesesost mtspesesost) {
        this.mtspesesost = mtspesesost;
    }

    public GpxDACMtMissInfoAgg getMtmissinfoagg() {
        return mtmissinfoagg;
    }

    public void setMtmissinfoagg(GpxDACMtMissInfoAgg mtmissinfoagg) {
        this.mtmissinfoagg = mtmissinfoagg;
    }
}
