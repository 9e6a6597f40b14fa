/* Stand-in for the backend library it.saga.*: an incentive, by kind and financing entity, in the pay data of an individual UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpsincentivo extends CdtDACLogBaseClass {

    private Double impArrincentivo;
    private Double impCorrincentivo;
    private String codEntefinanz;
    private String codTipoincentivo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsdatiretr inpsdatiretr;

    public Double getImpArrincentivo() {
        return impArrincentivo;
    }

    public void setImpArrincentivo(Double impArrincentivo) {
        this.impArrincentivo = impArrincentivo;
    }

    public Double getImpCorrincentivo() {
        return impCorrincentivo;
    }

    public void setImpCorrincentivo(Double impCorrincentivo) {
        this.impCorrincentivo = impCorrincentivo;
    }

    public String getCodEntefinanz() {
        return codEntefinanz;
    }

    public void setCodEntefinanz(String codEntefinanz) {
        this.codEntefinanz = codEntefinanz;
    }

    public String getCodTipoincentivo() {
        return codTipoincentivo;
    }

    public void setCodTipoincentivo(String codTipoincentivo) {
        this.codTipoincentivo = codTipoincentivo;
    }

    public GpxDACInpsdatiretr getInpsdatiretr() {
        return inpsdatiretr;
    }

    public void setInpsdatiretr(GpxDACInpsdatiretr inpsdatiretr) {
        this.inpsdatiretr = inpsdatiretr;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codEntefinanz;
    }
}
