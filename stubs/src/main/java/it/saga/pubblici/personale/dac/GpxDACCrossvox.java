/* Stand-in for the backend library it.saga.*: a pay item that a calculation attribute of another pay item calls, by which of its values. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCrossvox extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCalcattrib calcattrib;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce vocecross;
    private String codAttribcross;

    public GpxDACCalcattrib getCalcattrib() {
        return calcattrib;
    }

    public void setCalcattrib(GpxDACCalcattrib calcattrib) {
        this.calcattrib = calcattrib;
    }

    public GpxDACVoce getVocecross() {
        return vocecross;
    }

    public void setVocecross(GpxDACVoce vocecross) {
        this.vocecross = vocecross;
    }

    public String getCodAttribcross() {
        return codAttribcross;
    }

    public void setCodAttribcross(String codAttribcross) {
        this.codAttribcross = codAttribcross;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codAttribcross;
    }
}
