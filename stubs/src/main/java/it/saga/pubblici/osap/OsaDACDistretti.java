/* Stand-in for the backend library it.saga.*: a district of the occupation of public space. */
package it.saga.pubblici.osap;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A district of the occupations, with its own annual parameters. */
@Entity
public class OsaDACDistretti extends CdtDACPkBaseClass<OsaDACDistretti> {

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
