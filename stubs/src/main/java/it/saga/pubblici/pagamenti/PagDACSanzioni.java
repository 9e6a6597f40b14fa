/* Stand-in for the backend library it.saga.*: a penalty charged on an unpaid instalment. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A penalty charged on an unpaid instalment (insoluto): an insoluto with one is no more to be associated. */
@Entity
public class PagDACSanzioni extends CdtDACPkBaseClass<PagDACSanzioni> {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACInsoluti insoluto;
    private Double importo;

    public PagDACInsoluti getInsoluto() {
        return insoluto;
    }

    public void setInsoluto(PagDACInsoluti insoluto) {
        this.insoluto = insoluto;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }
}
