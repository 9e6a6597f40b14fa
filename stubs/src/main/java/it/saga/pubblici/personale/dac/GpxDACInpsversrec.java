/* Stand-in for the backend library it.saga.*: an amount paid or recovered (by cause and kind) of the pay data of an individual UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpsversrec extends CdtDACLogBaseClass {

    private Double impImporto;
    private String codCausale;
    private String codTpvr;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsdatiretr inpsdatiretr;

    public Double getImpImporto() {
        return impImporto;
    }

    public void setImpImporto(Double impImporto) {
        this.impImporto = impImporto;
    }

    public String getCodCausale() {
        return codCausale;
    }

    public void setCodCausale(String codCausale) {
        this.codCausale = codCausale;
    }

    public String getCodTpvr() {
        return codTpvr;
    }

    public void setCodTpvr(String codTpvr) {
        this.codTpvr = codTpvr;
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
