/* Stand-in for the backend library it.saga.*: entity PraDACPratichePareri, an opinion asked on a practice (the practice it belongs to; the other fields come with the jobs that use them). */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACPratichePareri extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }
}
