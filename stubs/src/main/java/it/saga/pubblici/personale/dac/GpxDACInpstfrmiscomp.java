/* Stand-in for the backend library it.saga.*: a miscellaneous severance (TFR) amount, owed (D) or credited, of an individual UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpstfrmiscomp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsden inpsden;
    private Double impImporto;
    private String codCausale;
    private String codTpmc;

    public GpxDACInpsden getInpsden() {
        return inpsden;
    }

    public void setInpsden(GpxDACInpsden inpsden) {
        this.inpsden = inpsden;
    }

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

    public String getCodTpmc() {
        return codTpmc;
    }

    public void setCodTpmc(String codTpmc) {
        this.codTpmc = codTpmc;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codCausale;
    }
}
