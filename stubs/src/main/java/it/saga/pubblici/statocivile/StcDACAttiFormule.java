/* Stand-in for the backend library it.saga.*: a formula used by an act of civil status, which the act's parts point at. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiFormule extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }
}
