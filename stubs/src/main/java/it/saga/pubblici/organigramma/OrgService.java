/* Stand-in for the backend library it.saga.*: hands out the business object of the organization chart. */
package it.saga.pubblici.organigramma;

import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

public final class OrgService {

    private OrgService() {
    }

    public static OrgBLG getBLG() throws SagaException {
        return CdtBeanBuilder.getBlg(OrgBLG.class);
    }

    /**
     * The offices whose head is the current user: the user named in the setting suite.user (the
     * sign-in stand-in's user when a request names none).
     */
    public static OrgDACOrganigramma[] readUfficiUtenteCorrente() throws SagaException, RemoteException {
        List<OrgDACOrganigramma> uffici = getBLG().<OrgDACOrganigramma>readCollection(null,
                "select o from OrgDACOrganigramma o where o.responsabile.codice = ? order by o.pkid",
                new Object[] { System.getProperty("suite.user", "admin") }).getList();
        return uffici.toArray(new OrgDACOrganigramma[uffici.size()]);
    }
}
