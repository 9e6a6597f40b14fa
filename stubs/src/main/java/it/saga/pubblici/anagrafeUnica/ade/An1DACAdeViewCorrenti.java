/* Stand-in for the backend library it.saga.*: an entity of the single registry (AdeViewCorrenti). */
package it.saga.pubblici.anagrafeUnica.ade;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class An1DACAdeViewCorrenti extends CdtDACPkBaseClass<An1DACAdeViewCorrenti> {

    /** The digital address (ADE) in force for a subject, and its e-mail. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private An1DACAde ade;
    private String email;

    public An1DACAde getAde() {
        return ade;
    }

    public void setAde(An1DACAde ade) {
        this.ade = ade;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /** Asks a read to load the address too; the stand-in reads it when it is first used. */
    public void selAdeView() {
    }

    /** The entity as its callers show it: its email. */
    @Override
    public String toString() {
        return email;
    }
}
