/* Stand-in for the backend library it.saga.*: an office of the organization chart. */
package it.saga.pubblici.organigramma;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** An office of the organization chart. */
@Entity
public class OrgDACOrganigramma extends CdtDACPkBaseClass<OrgDACOrganigramma> {

    private String denominazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli responsabile;

    /** Asks a read to load the head of the office too; it is read when it is first used. */
    public void selResponsabile() {
    }

    @Override
    public String toString() {
        return denominazione;
    }

    public String getDenominazione() {
        return denominazione;
    }

    public void setDenominazione(String denominazione) {
        this.denominazione = denominazione;
    }

    public UtrDACUtentiruoli getResponsabile() {
        return responsabile;
    }

    public void setResponsabile(UtrDACUtentiruoli responsabile) {
        this.responsabile = responsabile;
    }
}
