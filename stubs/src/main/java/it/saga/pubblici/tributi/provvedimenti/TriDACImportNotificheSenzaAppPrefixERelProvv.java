/* Stand-in for the backend library it.saga.*: an imported notification (outcome of a service) found for an instalment plan. */
package it.saga.pubblici.tributi.provvedimenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pagamenti.PagDACRateizzazioni;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A notification read by an import, of the application that imported it, bound to the instalment plan it served (if any). */
@Entity
public class TriDACImportNotificheSenzaAppPrefixERelProvv extends CdtDACPkBaseClass<TriDACImportNotificheSenzaAppPrefixERelProvv> {

    private String appPrefix;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACRateizzazioni rateizzazione;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public PagDACRateizzazioni getRateizzazione() {
        return rateizzazione;
    }

    public void setRateizzazione(PagDACRateizzazioni rateizzazione) {
        this.rateizzazione = rateizzazione;
    }
}
