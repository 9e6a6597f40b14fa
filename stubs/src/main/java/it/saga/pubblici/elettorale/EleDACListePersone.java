/* Stand-in for the backend library it.saga.*: the entry of a person of the single registry in the electoral lists. */
package it.saga.pubblici.elettorale;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class EleDACListePersone extends CdtDACPkBaseClass<EleDACListePersone> {

    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagrafeUnica;

    public it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }
}
