/* Stand-in for the backend library it.saga.*: entity GpxDACDetsoccedbp, the part of a forecast budget's contribution that a pay item's row bears: its taxable amounts and deduction. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDetsoccedbp extends CdtDACLogBaseClass {
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACSoccedbp socced;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoxcedbp voxced;
    private Double impImponibprimo;
    private Double impImponibultimo;
    private Double impTrattenuta;


    public GpxDACSoccedbp getSocced() {
        return socced;
    }

    public void setSocced(GpxDACSoccedbp socced) {
        this.socced = socced;
    }

    public GpxDACVoxcedbp getVoxced() {
        return voxced;
    }

    public void setVoxced(GpxDACVoxcedbp voxced) {
        this.voxced = voxced;
    }

    public Double getImpImponibprimo() {
        return impImponibprimo;
    }

    public void setImpImponibprimo(Double impImponibprimo) {
        this.impImponibprimo = impImponibprimo;
    }

    public Double getImpImponibultimo() {
        return impImponibultimo;
    }

    public void setImpImponibultimo(Double impImponibultimo) {
        this.impImponibultimo = impImponibultimo;
    }

    public Double getImpTrattenuta() {
        return impTrattenuta;
    }

    public void setImpTrattenuta(Double impTrattenuta) {
        this.impTrattenuta = impTrattenuta;
    }
}
