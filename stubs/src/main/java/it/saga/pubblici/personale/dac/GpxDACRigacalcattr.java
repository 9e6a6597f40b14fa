/* Stand-in for the backend library it.saga.*: a row of a calculation attribute of a pay item: a function of calculation with its parameters, in its order. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACRigacalcattr extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCalcattrib calcattrib;
    private String codLabel;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFunzcalc funzcalc;
    private String desParametri;
    private Integer qtaOrdine;

    public GpxDACCalcattrib getCalcattrib() {
        return calcattrib;
    }

    public void setCalcattrib(GpxDACCalcattrib calcattrib) {
        this.calcattrib = calcattrib;
    }

    public String getCodLabel() {
        return codLabel;
    }

    public void setCodLabel(String codLabel) {
        this.codLabel = codLabel;
    }

    public GpxDACFunzcalc getFunzcalc() {
        return funzcalc;
    }

    public void setFunzcalc(GpxDACFunzcalc funzcalc) {
        this.funzcalc = funzcalc;
    }

    public String getDesParametri() {
        return desParametri;
    }

    public void setDesParametri(String desParametri) {
        this.desParametri = desParametri;
    }

    public Integer getQtaOrdine() {
        return qtaOrdine;
    }

    public void setQtaOrdine(Integer qtaOrdine) {
        this.qtaOrdine = qtaOrdine;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desParametri;
    }
}
