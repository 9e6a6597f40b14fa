/* Stand-in for the backend library it.saga.*: entity GpxDACTipotass, kind of taxation, with the kind that settles it at the adjustment, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;


@Entity
public class GpxDACTipotass extends CdtDACLogBaseClass {

    private String codTipotass;
    private String desTipotass;
    /** The description in the second and third language. */
    private String desTipotass2;
    private String desTipotass3;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTipotass tipotasscong;
    /** What goes with it when it is read or saved (not stored here): its local taxation of a place with its reckoning and detractions, and the kinds of relationship of its groups. */
    @Transient
    private GpxDACTassloc tasslocScaglimpoDetrded;
    @Transient
    private GpxDACTprlav[] arrayGrptassDiTprlav;

    public String getCodTipotass() {
        return codTipotass;
    }

    public void setCodTipotass(String codTipotass) {
        this.codTipotass = codTipotass;
    }

    public String getDesTipotass() {
        return desTipotass;
    }

    public void setDesTipotass(String desTipotass) {
        this.desTipotass = desTipotass;
    }

    public String getDesTipotass2() {
        return desTipotass2;
    }

    public void setDesTipotass2(String desTipotass2) {
        this.desTipotass2 = desTipotass2;
    }

    public String getDesTipotass3() {
        return desTipotass3;
    }

    public void setDesTipotass3(String desTipotass3) {
        this.desTipotass3 = desTipotass3;
    }

    public GpxDACTipotass getTipotasscong() {
        return tipotasscong;
    }

    public void setTipotasscong(GpxDACTipotass tipotasscong) {
        this.tipotasscong = tipotasscong;
    }

    public GpxDACTassloc getTasslocScaglimpoDetrded() {
        return tasslocScaglimpoDetrded;
    }

    public void setTasslocScaglimpoDetrded(GpxDACTassloc tasslocScaglimpoDetrded) {
        this.tasslocScaglimpoDetrded = tasslocScaglimpoDetrded;
    }

    public GpxDACTprlav[] getArrayGrptassDiTprlav() {
        return arrayGrptassDiTprlav;
    }

    public void setArrayGrptassDiTprlav(GpxDACTprlav[] arrayGrptassDiTprlav) {
        this.arrayGrptassDiTprlav = arrayGrptassDiTprlav;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codTipotass + " - " + desTipotass;
    }
}
