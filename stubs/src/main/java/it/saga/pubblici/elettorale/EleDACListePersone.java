/* Stand-in for the backend library it.saga.*: the entry of a person of the single registry in the electoral lists. */
package it.saga.pubblici.elettorale;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class EleDACListePersone extends CdtDACPkBaseClass<EleDACListePersone> {

    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagrafeUnica;

    public it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }

    /** The entry of the electoral lists that names the person, or null when none does. */
    public static EleDACListePersone isIscritto(it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagrafeUnica) throws it.saga.library.messages.SagaException {
        try {
            return anagrafeUnica == null || anagrafeUnica.getPkid() == null ? null
                    : (EleDACListePersone) it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                            .readCollection(null, "select l from EleDACListePersone l where l.anagrafeUnica.pkid = ? order by l.pkid", anagrafeUnica.getPkid()).getFirstDAC();
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }
}
