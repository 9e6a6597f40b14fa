/* Stand-in for the backend library it.saga.*: an other amount owed, by cause, of the pay data of an individual UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpsaltreadeb extends CdtDACLogBaseClass {

    private String codCausale;
    private Double impImporto;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsdatiretr inpsdatiretr;

    public String getCodCausale() {
        return codCausale;
    }

    public void setCodCausale(String codCausale) {
        this.codCausale = codCausale;
    }

    public Double getImpImporto() {
        return impImporto;
    }

    public void setImpImporto(Double impImporto) {
        this.impImporto = impImporto;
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
        return codCausale;
    }
}
