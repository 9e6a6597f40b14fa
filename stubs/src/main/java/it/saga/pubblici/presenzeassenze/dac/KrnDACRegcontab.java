/* Stand-in for the backend library it.saga.*: an accounting rule of a presence squaring: what a justification adds to. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACGiustif;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACRegcontab extends CdtDACLogBaseClass {

    private String codTipocalc;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACQuadrprest quadrprest;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACStddati accumqta;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACStddati accumcount;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACStddati rilanom;

    public String getCodTipocalc() {
        return codTipocalc;
    }

    public void setCodTipocalc(String codTipocalc) {
        this.codTipocalc = codTipocalc;
    }

    public KrnDACQuadrprest getQuadrprest() {
        return quadrprest;
    }

    public void setQuadrprest(KrnDACQuadrprest quadrprest) {
        this.quadrprest = quadrprest;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public KrnDACStddati getAccumqta() {
        return accumqta;
    }

    public void setAccumqta(KrnDACStddati accumqta) {
        this.accumqta = accumqta;
    }

    public KrnDACStddati getAccumcount() {
        return accumcount;
    }

    public void setAccumcount(KrnDACStddati accumcount) {
        this.accumcount = accumcount;
    }

    public KrnDACStddati getRilanom() {
        return rilanom;
    }

    public void setRilanom(KrnDACStddati rilanom) {
        this.rilanom = rilanom;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTipocalc;
    }
}
