/* Stand-in for the backend library it.saga.*: entity GpxDACVoxassog, a pay item's version subject to a contribution (voxassog), with its kind of taxation and multiplier, and the kind of subjection ("C" for those bound to the contribution), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVoxassog extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVervoce vervoce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTipotass tipotass;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrib contrib;
    private Double prcMoltip;
    private String codTipoassog;

    public GpxDACVervoce getVervoce() {
        return vervoce;
    }

    public void setVervoce(GpxDACVervoce vervoce) {
        this.vervoce = vervoce;
    }

    public GpxDACTipotass getTipotass() {
        return tipotass;
    }

    public void setTipotass(GpxDACTipotass tipotass) {
        this.tipotass = tipotass;
    }

    public GpxDACContrib getContrib() {
        return contrib;
    }

    public void setContrib(GpxDACContrib contrib) {
        this.contrib = contrib;
    }

    public Double getPrcMoltip() {
        return prcMoltip;
    }

    public void setPrcMoltip(Double prcMoltip) {
        this.prcMoltip = prcMoltip;
    }

    public String getCodTipoassog() {
        return codTipoassog;
    }

    public void setCodTipoassog(String codTipoassog) {
        this.codTipoassog = codTipoassog;
    }

    /** The deduction or detraction the pay item is subject to (kind D). */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDetrded detrded;

    public GpxDACDetrded getDetrded() {
        return detrded;
    }

    public void setDetrded(GpxDACDetrded detrded) {
        this.detrded = detrded;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTipoassog;
    }
}
