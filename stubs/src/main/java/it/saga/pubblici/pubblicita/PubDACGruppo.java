/* Stand-in for the backend library it.saga.*: a group of the advertising media. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class PubDACGruppo extends CdtDACLogBaseClass {

    private Long cod;
    private String des;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /** The stored row of that pkid; a failure of the backend comes as a SagaException, as the calculations' callers catch it. */
    @Override
    public it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> readServerSide(it.saga.library.authentication.AutCFGUserSession session,
            Object context, Long pkid) throws it.saga.library.messages.SagaException {
        return super.readServerSide(session, context, pkid);
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return cod + " - " + des;
    }
}
