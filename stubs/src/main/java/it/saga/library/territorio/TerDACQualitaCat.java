/* Stand-in for the backend library it.saga.*: entity TerDACQualitaCat (a cadastral quality class, which a cadastral reference refers to by its key). */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class TerDACQualitaCat extends CdtDACLogBaseClass {

    /** The description of the quality class (e.g. "Seminativo"). */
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
