/* Stand-in for the backend library it.saga.*: an entry of the filing plan (titolario). */
package it.saga.pubblici.protocollo;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** An entry of the filing plan (titolario). */
@Entity
public class ProDACTitolario extends CdtDACPkBaseClass<ProDACTitolario> {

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
