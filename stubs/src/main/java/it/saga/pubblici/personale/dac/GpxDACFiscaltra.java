/* Stand-in for the backend library it.saga.*: entity GpxDACFiscaltra, a tax row of another employment income, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACFiscaltra extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACAltraretr altraretr;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTipotass tipotass;
    private Double impImponibile;

    public GpxDACAltraretr getAltraretr() {
        return altraretr;
    }

    public void setAltraretr(GpxDACAltraretr altraretr) {
        this.altraretr = altraretr;
    }

    public GpxDACTipotass getTipotass() {
        return tipotass;
    }

    public void setTipotass(GpxDACTipotass tipotass) {
        this.tipotass = tipotass;
    }

    public Double getImpImponibile() {
        return impImponibile;
    }

    public void setImpImponibile(Double impImponibile) {
        this.impImponibile = impImponibile;
    }

    /** The entity as its callers show it: its altraretr and tipotass. */
    @Override
    public String toString() {
        return altraretr + " - " + tipotass;
    }
}
