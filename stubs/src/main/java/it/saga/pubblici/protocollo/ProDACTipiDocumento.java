/* Stand-in for the backend library it.saga.*: a type of document of the protocol. */
package it.saga.pubblici.protocollo;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A type of document that a protocol registers (e.g. the one of a provvedimento). */
@Entity
public class ProDACTipiDocumento extends CdtDACPkBaseClass<ProDACTipiDocumento> {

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
