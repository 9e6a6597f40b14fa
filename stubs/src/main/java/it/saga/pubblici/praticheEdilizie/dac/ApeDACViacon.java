/* Stand-in for the backend library it.saga.*: entity ApeDACViacon, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApeDACViacon extends CdtDACLogBaseClass {

    /** The practice the street belongs to. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private ApeDACConces conces;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    /** The entity as its callers show it: its conces. */
    @Override
    public String toString() {
        return String.valueOf(conces);
    }
}
