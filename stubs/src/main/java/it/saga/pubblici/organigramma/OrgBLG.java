/* Stand-in for the backend library it.saga.*: the business object of the organization chart. */
package it.saga.pubblici.organigramma;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.rmi.RemoteException;
import java.util.List;

/** The offices of the organization chart: by code, and those of a user. */
public class OrgBLG extends CdtBLGPkBaseClass {

    /** The office with that code, or null. */
    public OrgDACOrganigramma readUfficioByCodUfficio(AutCFGUserSession session, String codUfficio) throws SagaException, RemoteException {
        return this.<OrgDACOrganigramma>readCollection(session, "from OrgDACOrganigramma o where o.codUfficio = ? order by o.pkid",
                new Object[] { codUfficio }).getFirstDAC();
    }

    /** The offices of the AOO that the user heads. */
    public OrgDACOrganigramma[] readUfficiUtente(AutCFGUserSession session, UtrDACUtentiruoli utente, Long idAoo) throws SagaException, RemoteException {
        List<OrgDACOrganigramma> uffici = readCollection(session, "from OrgDACOrganigramma o where o.responsabile = ? and o.idAoo = ? order by o.pkid",
                new Object[] { utente, idAoo });
        return uffici.toArray(new OrgDACOrganigramma[0]);
    }
}
