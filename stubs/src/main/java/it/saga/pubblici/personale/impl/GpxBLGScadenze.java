/* Stand-in for the backend library it.saga.*: the business object of the deadlines of the personnel, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACTpscadenze;
import it.saga.pubblici.personale.dac.GpxDACTpscadfiltri;
import it.saga.pubblici.personale.dac.GpxDACTpscadxente;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGScadenze extends CdtBLGGenericDBOperation {

    /** The workflow classes (WkfDACClass) a kind of deadline may start, by description. */
    public List<?> listaWkfValidi(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select w from WkfDACClass w order by w.description").getList();
    }

    /** Whether the deadlines are checked automatically: some kind of deadline is scheduled. */
    public boolean controlloAutomaticoAbilitato(AutCFGUserSession session) throws SagaException, RemoteException {
        return count(session, "from GpxDACTpscadenze t where t.flgSchedulato = true") > 0;
    }

    /**
     * Saves a kind of deadline with the filters it carries (each by its CRUD) and, when it carries them, the entities
     * it applies to in place of the stored ones; any other record as it is.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        T saved = super.save(session, dac);
        if (dac instanceof GpxDACTpscadenze && saved != null) {
            GpxDACTpscadenze tipo = (GpxDACTpscadenze) dac;
            if (tipo.getFiltri() != null) {
                for (GpxDACTpscadfiltri filtro : tipo.getFiltri()) {
                    filtro.setTpscadenze((GpxDACTpscadenze) saved);
                    super.save(session, filtro);
                }
            }
            if (tipo.getEntiaz() != null) {
                executeHQL(session, "delete from GpxDACTpscadxente x where x.tpscadenze.pkid = ?", new Object[] { saved.getPkid() });
                for (GpxDACEnteaz ente : tipo.getEntiaz()) {
                    GpxDACTpscadxente riga = new GpxDACTpscadxente();
                    riga.setTpscadenze((GpxDACTpscadenze) saved);
                    riga.setEnteaz(ente);
                    super.save(session, riga);
                }
            }
        }
        return saved;
    }

    /** Deletes a kind of deadline with its filters and entities; any other record as it is. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof GpxDACTpscadenze) {
            executeHQL(session, "delete from GpxDACTpscadfiltri f where f.tpscadenze.pkid = ?", new Object[] { dac.getPkid() });
            executeHQL(session, "delete from GpxDACTpscadxente x where x.tpscadenze.pkid = ?", new Object[] { dac.getPkid() });
        }
        return super.delete(session, dac);
    }
}
