/* Stand-in for the backend library it.saga.*: a tariff of the occupations of public space. */
package it.saga.pubblici.osap;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A tariff of the occupations. */
@Entity
public class OsaDACTariffe extends CdtDACPkBaseClass<OsaDACTariffe> {

    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public String toString() {
        return des;
    }
}
