/* Stand-in for the backend library it.saga.*: an access (street number) that lies in a zone. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** Links an access (TerDACAccessi) to a zone (TerDACZone) it lies in. */
@Entity
public class TerDACRelZoneAccessi extends CdtDACPkBaseClass<TerDACRelZoneAccessi> {

    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accesso;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACZone zona;

    public TerDACAccessi getAccesso() {
        return accesso;
    }

    public void setAccesso(TerDACAccessi accesso) {
        this.accesso = accesso;
    }

    public TerDACZone getZona() {
        return zona;
    }

    public void setZona(TerDACZone zona) {
        this.zona = zona;
    }
}
