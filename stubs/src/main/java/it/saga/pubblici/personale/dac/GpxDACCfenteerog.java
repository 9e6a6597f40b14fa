/* Stand-in for the backend library it.saga.*: entity GpxDACCfenteerog, body that gives the training courses, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACCfenteerog extends CdtDACLogBaseClass {

    private String codEnteerog;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;

    public String getCodEnteerog() {
        return codEnteerog;
    }

    public void setCodEnteerog(String codEnteerog) {
        this.codEnteerog = codEnteerog;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codEnteerog;
    }
}
