/* Stand-in for the backend library it.saga.*: a calculation attribute of a pay item: how one of its values (VQT the quantity, VDB the base, VMP the amount) is reckoned, by its rows and the pay items it calls. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCalcattrib extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    private String codTpattrib;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVervoce vervoce;
    /** Its rows, saved with it (not a column). */
    @Transient
    private GpxDACRigacalcattr[] arrayRigacalcattr;
    /** The pay items it calls, saved with it (not a column). */
    @Transient
    private GpxDACCrossvox[] arrayCrossvox;

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public String getCodTpattrib() {
        return codTpattrib;
    }

    public void setCodTpattrib(String codTpattrib) {
        this.codTpattrib = codTpattrib;
    }

    public GpxDACVervoce getVervoce() {
        return vervoce;
    }

    public void setVervoce(GpxDACVervoce vervoce) {
        this.vervoce = vervoce;
    }

    public GpxDACRigacalcattr[] getArrayRigacalcattr() {
        return arrayRigacalcattr;
    }

    public void setArrayRigacalcattr(GpxDACRigacalcattr[] arrayRigacalcattr) {
        this.arrayRigacalcattr = arrayRigacalcattr;
    }

    public GpxDACCrossvox[] getArrayCrossvox() {
        return arrayCrossvox;
    }

    public void setArrayCrossvox(GpxDACCrossvox[] arrayCrossvox) {
        this.arrayCrossvox = arrayCrossvox;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTpattrib;
    }
}
