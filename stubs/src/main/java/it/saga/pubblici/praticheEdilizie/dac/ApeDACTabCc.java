/* Stand-in for the backend library it.saga.*: entity ApeDACTabCc, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApeDACTabCc extends CdtDACLogBaseClass {

    private String lettera;

    public String getLettera() {
        return lettera;
    }

    public void setLettera(String lettera) {
        this.lettera = lettera;
    }

    /** The entity as its callers show it: its lettera. */
    @Override
    public String toString() {
        return lettera;
    }
}
