/* Stand-in for the backend library it.saga.*: the reference data of the single registry, read from the database. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.classificazione.An1DACRecapitiClassif;
import it.saga.pubblici.anagrafeUnica.lingue.An1DACLingue;

import java.rmi.RemoteException;
import java.util.List;

public final class An1Cache {

    /** The context (contesti) that marks the kind of contact of a registered office. */
    public static final String CONTESTO_SEDE_LEGALE = "SEDE_LEGALE";

    private An1Cache() {
    }

    /** The languages, by description; the flag (whether to read the cache again) does not change the stand-in's read. */
    public static List<An1DACLingue> getLingue(AutCFGUserSession session, boolean reload) throws SagaException {
        return read(session, "select l from An1DACLingue l order by l.des", new Object[0]);
    }

    /** The kind of contact of a registered office: the first whose contexts name it; null when none does. */
    public static An1DACRecapitiClassif getClassificazioneSedeLegale(AutCFGUserSession session) throws SagaException {
        List<An1DACRecapitiClassif> found = read(session, "select c from An1DACRecapitiClassif c where c.contesti like ? order by c.pkid",
                new Object[] { "%" + CONTESTO_SEDE_LEGALE + "%" });
        return found.isEmpty() ? null : found.get(0);
    }

    private static <T> List<T> read(AutCFGUserSession session, String hql, Object[] params) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(CdtBLGPkBaseClass.class).<T>readCollection(session, hql, params).getList();
        } catch (RemoteException e) {
            throw new SagaException(e.getMessage());
        }
    }
}
