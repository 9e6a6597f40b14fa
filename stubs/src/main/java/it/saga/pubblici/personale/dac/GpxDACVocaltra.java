/* Stand-in for the backend library it.saga.*: entity GpxDACVocaltra, pay item of another employment income, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACVocaltra extends CdtDACLogBaseClass {

    private Double impImpvox;
    private Double impDbvox;
    private Double qtaVox;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACAltraretr altraretr;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;

    public Double getImpImpvox() {
        return impImpvox;
    }

    public void setImpImpvox(Double impImpvox) {
        this.impImpvox = impImpvox;
    }

    public Double getImpDbvox() {
        return impDbvox;
    }

    public void setImpDbvox(Double impDbvox) {
        this.impDbvox = impDbvox;
    }

    public Double getQtaVox() {
        return qtaVox;
    }

    public void setQtaVox(Double qtaVox) {
        this.qtaVox = qtaVox;
    }

    public GpxDACAltraretr getAltraretr() {
        return altraretr;
    }

    public void setAltraretr(GpxDACAltraretr altraretr) {
        this.altraretr = altraretr;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    /** The entity as its callers show it: its altraretr and voce. */
    @Override
    public String toString() {
        return altraretr + " - " + voce;
    }
}
