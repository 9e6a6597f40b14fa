/* Stand-in for the backend library it.saga.*: the business object of the payment forms and types, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPagTipipag;
import it.saga.pubblici.personale.dac.GpxDACTipipag;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGFormePag extends CdtBLGGenericDBOperation {

    /** The entity's payment type with that pkid, or null. */
    public GpxDACTipipag leggiPagTipiPagFromId(AutCFGUserSession session, Long id) throws SagaException, RemoteException {
        return read(session, new GpxDACTipipag(), id);
    }

    /** The entity's payment types whose catalogue type is in use, by code. */
    public List<GpxDACTipipag> getTipiPagDisponibili(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select a from GpxDACTipipag a join fetch a.pagTipipag p where p.flgAttivo = true order by a.codTipipag").getList();
    }

    /** The catalogue's payment types by code; with soloAttivi only those in use. */
    public GpxDACPagTipipag[] leggiPagTipipag(AutCFGUserSession session, boolean soloAttivi) throws SagaException, RemoteException {
        List<GpxDACPagTipipag> list = readCollection(session, "select a from GpxDACPagTipipag a"
                + (soloAttivi ? " where a.flgAttivo = true" : "") + " order by a.codTipipag").getList();
        return list.toArray(new GpxDACPagTipipag[0]);
    }

    /** Saves each catalogue type by its CRUD (inserts, updates, deletes). */
    public boolean salvaTipipag(AutCFGUserSession session, GpxDACPagTipipag[] tipi, Boolean checks) throws SagaException, RemoteException {
        for (GpxDACPagTipipag tipo : tipi) {
            save(session, tipo, checks);
        }
        return true;
    }

    /** The first form of payment of the person of the registry, or null (none, or no person). */
    public GpxDACFormePag leggiFormaPagDiAna1(AutCFGUserSession session, An1DACAnagrafeUnica anagrafica) throws SagaException, RemoteException {
        if (anagrafica == null) {
            return null;
        }
        return (GpxDACFormePag) readCollection(session, "select f from GpxDACFormePag f where f.nominativo.pkid = ? order by f.pkid",
                anagrafica.getPkid()).getFirstDAC();
    }

    /** The banks (credit institutes) with those pkids, by pkid; none for no pkid. */
    public List<it.saga.pubblici.pagamenti.PagDACBancheIstituti> leggiIstCredFromId(AutCFGUserSession session, List<Long> ids) throws SagaException, RemoteException {
        if (ids == null || ids.isEmpty()) {
            return new java.util.ArrayList<it.saga.pubblici.pagamenti.PagDACBancheIstituti>();
        }
        return readCollection(session, "select i from PagDACBancheIstituti i where i.pkid in (?) order by i.pkid", new Object[] { ids }).getList();
    }

    /** The first form of payment of the employee's person of the registry, or null. */
    public GpxDACFormePag leggiFormaPagDiPersona(AutCFGUserSession session, GpxDACPersona persona) throws SagaException, RemoteException {
        return persona == null ? null : leggiFormaPagDiAna1(session, persona.getAnagUnica());
    }
}
