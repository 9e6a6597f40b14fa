/* Stand-in for the backend library it.saga.*: A place where notifications are made. */
package it.saga.pubblici.messiComunali;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

/** A place where notifications are made. */
@Entity
public class MesDACLuoghiNotifica extends CdtDACLogBaseClass {

    private String des;

    @Override
    public String toString() {
        return des;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
