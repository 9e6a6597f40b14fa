/* Stand-in for the backend library it.saga.*: a building of the land registry. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

/** A building, by its description. */
@Entity
public class TerDACImmobili extends CdtDACLogBaseClass {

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
