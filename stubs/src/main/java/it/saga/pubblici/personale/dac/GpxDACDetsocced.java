/* Stand-in for the backend library it.saga.*: entity GpxDACDetsocced, the share of a pay item of a pay slip in one of its social security contributions (taxable amounts and deduction), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Transient;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDetsocced extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACSocced socced;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoxced voxced;
    private Double impImponibprimo;
    private Double impImponibultimo;
    private Double impTrattenuta;

    public GpxDACSocced getSocced() {
        return socced;
    }

    public void setSocced(GpxDACSocced socced) {
        this.socced = socced;
    }

    public GpxDACVoxced getVoxced() {
        return voxced;
    }

    public void setVoxced(GpxDACVoxced voxced) {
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

    /** The row as the prints show it: its contribution and the pay item it is reckoned on. */
    @Transient
    public String getDesEstesa() {
        return (socced == null ? "" : socced.getDesEstesa()) + (voxced == null ? "" : " - " + voxced.getDesVox());
    }

    /** The entity as its callers show it: its socced and voxced. */
    @Override
    public String toString() {
        return socced + " - " + voxced;
    }
}
