/* Stand-in for the backend library it.saga.*: a registration of the protocol. */
package it.saga.pubblici.protocollo;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** A registration of the protocol. */
@Entity
public class ProDACProtocollo extends CdtDACPkBaseClass<ProDACProtocollo> {

    private String desNumProt;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProt;

    @Override
    public String toString() {
        return desNumProt;
    }

    public String getDesNumProt() {
        return desNumProt;
    }

    public void setDesNumProt(String desNumProt) {
        this.desNumProt = desNumProt;
    }

    public Date getDataProt() {
        return dataProt;
    }

    public void setDataProt(Date dataProt) {
        this.dataProt = dataProt;
    }
}
