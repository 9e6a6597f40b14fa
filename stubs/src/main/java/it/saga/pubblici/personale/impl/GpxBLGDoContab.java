/* Stand-in for the backend library it.saga.*: the business object of the accounting postings of the payroll, with the generic database operations; the postings themselves are worked out by the backend's accounting engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.utils.GpxDoContabParams;

import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACRiscont;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

public class GpxBLGDoContab extends CdtBLGGenericDBOperation {

    private static final String COD_STATO_ELABORATO = "1";

    /**
     * A run of an entity's accounting records it for the year and group of postings (state 1) when it has none yet,
     * with no postings; one for a forecast budget (flgBilPrev) records nothing.
     */
    public void doContab(AutCFGUserSession session, GpxDoContabParams params) throws SagaException, RemoteException {
        if (params.isFlgBilPrev()) {
            return;
        }
        Long idEnte = (long) params.getIdEnte();
        if (count(session, "select c from GpxDACContab c where c.enteaz.pkid = ? and c.qtaAnnogruppocont = ? and c.qtaGruppocont = ?",
                new Object[] { idEnte, params.getQtaAnnogruppocont(), params.getQtaGruppocont() }) == 0) {
            GpxDACContab contab = new GpxDACContab();
            contab.setEnteaz(read(session, new GpxDACEnteaz(), idEnte));
            contab.setQtaAnnogruppocont(params.getQtaAnnogruppocont());
            contab.setQtaGruppocont(params.getQtaGruppocont());
            contab.setCodStato(COD_STATO_ELABORATO);
            save(session, contab);
        }
    }

    /**
     * The availability left on each commitment of the entity (by the commitment's pkid) is the financial system's,
     * which is not rebuilt: a plain stand-in, it knows no availability, so the map is empty.
     */
    public HashMap<Long, Double> leggiContabDisp(AutCFGUserSession session, Long idEnteaz) throws SagaException, RemoteException {
        return new HashMap<>();
    }

    /**
     * Moves each checked row (the part's wrapper of a posting row: its pkid and its target commitment, accimpTo)
     * of the accounting to its target commitment.
     */
    public void updRiscontDisp(AutCFGUserSession session, Long idContab, List<?> righe) throws SagaException, RemoteException {
        for (Object riga : righe) {
            try {
                Long pkid = (Long) riga.getClass().getMethod("getPkid").invoke(riga);
                Object accimpTo = riga.getClass().getMethod("getAccimpTo").invoke(riga);
                Long idAccimp = (Long) accimpTo.getClass().getMethod("getPkid").invoke(accimpTo);
                GpxDACRiscont riscont = read(session, new GpxDACRiscont(), pkid);
                if (riscont != null && riscont.getContab() != null && idContab.equals(riscont.getContab().getPkid())) {
                    riscont.setAccimp(read(session, new GpxDACAccimpse(), idAccimp));
                    save(session, riscont);
                }
            } catch (ReflectiveOperationException e) {
                throw new SagaException(e);
            }
        }
    }
}
