/* Stand-in for the backend library it.saga.*: the business object of the entities and their sites of the personnel records, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGEnte extends CdtBLGGenericDBOperation {

    /** Every entity of the personnel records, by code. */
    public GpxDACEnteaz[] leggiEnteAz(AutCFGUserSession session) throws SagaException, RemoteException {
        List<GpxDACEnteaz> enti = readCollection(session, "select e from GpxDACEnteaz e order by e.codEnteaz, e.pkid", null).getList();
        return enti.toArray(new GpxDACEnteaz[0]);
    }

    /** Every labour contract, by code, each flagged when the entity applies it. */
    public GpxDACContratto[] leggiContrattoFlag(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        List<Long> applicati = readCollection(session, "select c.contratto.pkid from GpxDACEntecontr c where c.enteaz.pkid = ?", new Object[] { idEnte }).getList();
        List<GpxDACContratto> contratti = readCollection(session, "select c from GpxDACContratto c order by c.codContratto, c.pkid", new Object[0]).getList();
        for (GpxDACContratto contratto : contratti) {
            contratto.setIndEntecontr(applicati.contains(contratto.getPkid()));
        }
        return contratti.toArray(new GpxDACContratto[0]);
    }

    /** Makes the entity apply the flagged contracts and no longer apply the others; the flag of the checks does not change the stand-in's save. */
    public boolean salvaContrattoFlag(AutCFGUserSession session, List<GpxDACContratto> contratti, GpxDACEnteaz ente, boolean controlli)
            throws SagaException, RemoteException {
        for (GpxDACContratto contratto : contratti) {
            GpxDACEntecontr link = readCollection(session, "select c from GpxDACEntecontr c where c.enteaz.pkid = ? and c.contratto.pkid = ?",
                    new Object[] { ente.getPkid(), contratto.getPkid() }).getFirstDAC();
            if (Boolean.TRUE.equals(contratto.getIndEntecontr()) && link == null) {
                link = new GpxDACEntecontr();
                link.setEnteaz(ente);
                link.setContratto(contratto);
                save(session, link);
            } else if (!Boolean.TRUE.equals(contratto.getIndEntecontr()) && link != null) {
                delete(session, link);
            }
        }
        return true;
    }
}
