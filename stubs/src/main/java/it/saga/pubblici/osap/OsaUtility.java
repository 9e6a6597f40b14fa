/* Stand-in for the backend library it.saga.*: utilities of the occupation of public space. */
package it.saga.pubblici.osap;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

public final class OsaUtility {

    private OsaUtility() {
    }

    /** The pkids of the access lists (UtrDACACL) of the osa application. */
    public static List<Long> getListaAclGestiteDallUtente(AutCFGUserSession session) throws SagaException, RemoteException {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<Long>readCollection(session,
                "select a.pkid from UtrDACACL a where a.appPrefix = ?", new Object[] { "osa" }).getList();
    }

    /** The annual parameters of the year of the district: those of the access list, else those of the whole district. */
    public static OsaDACParAnnuali getParametroAnnualeConACL(AutCFGUserSession session, Integer anno, Long idDistretto, Long idACL)
            throws SagaException, RemoteException {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<OsaDACParAnnuali>readCollection(session,
                "select p from OsaDACParAnnuali p where p.anno = ? and p.osaDistretto.pkid = ? and (p.idACL = ? or p.idACL is null) "
                        + "order by case when p.idACL is null then 1 else 0 end", new Object[] { anno, idDistretto, idACL }).getFirstDAC();
    }
}
