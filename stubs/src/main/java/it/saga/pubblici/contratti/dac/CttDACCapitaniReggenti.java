/* Stand-in for the backend library it.saga.*: a regent captain named in a contract. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A regent captain named in a contract. */
@Entity
public class CttDACCapitaniReggenti extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACContratti contratto;
    private String nominativo;

    public CttDACContratti getContratto() {
        return contratto;
    }

    public void setContratto(CttDACContratti contratto) {
        this.contratto = contratto;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    /** The entity as its callers show it: its name. */
    @Override
    public String toString() {
        return nominativo;
    }
}
