/* Stand-in for the backend library it.saga.*: the business object of the ceilings (accumulators) of justifications, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumdett;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumgiust;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumsoglie;
import it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class KrnBLGGestTetti extends CdtBLGGenericDBOperation {

    /**
     * A ceiling is saved with the details, thresholds and justifications it carries, each by its CRUD and pointing
     * at the ceiling as stored, in one transaction; any other entity as the generic save does.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof KrnDACAccumpa) {
            KrnDACAccumpa tetto = (KrnDACAccumpa) dac;
            List<CdtDACPkBaseClass<?>> figli = new ArrayList<>();
            if (tetto.getLstAccumdett() != null) {
                for (KrnDACAccumdett dett : tetto.getLstAccumdett()) {
                    dett.setAccumpa(tetto);
                    figli.add(dett);
                }
            }
            if (tetto.getLstAccumgiust() != null) {
                for (KrnDACAccumgiust giust : tetto.getLstAccumgiust()) {
                    giust.setAccumpa(tetto);
                    figli.add(giust);
                }
            }
            if (tetto.getLstAccumsoglie() != null) {
                for (KrnDACAccumsoglie soglia : tetto.getLstAccumsoglie()) {
                    soglia.setAccumpa(tetto);
                    figli.add(soglia);
                }
            }
            tetto.addDACsToSave(figli);
        }
        return super.save(session, dac);
    }

    /**
     * Whether the event fits the ceilings that count its justification: over the calendar year of its day, the
     * quantities of the relationship's events of the ceiling's justifications (the event itself counted as it is
     * now) against the ceiling's entitlement. Over it: "E§ceiling§entitlement minus total"; at a threshold of a
     * ceiling (its lower limit reached): "W"; else null. A ceiling without entitlement is not checked.
     */
    public String verificaCapienzaGiustif(AutCFGUserSession session, GpxDACRaplav raplav, GpxDACGiustif giustif, Date dtaDa, Date dtaA,
            KrnDACEvegiustif evento) throws SagaException, RemoteException {
        Calendar giorno = Calendar.getInstance();
        giorno.setTime(dtaDa);
        int anno = giorno.get(Calendar.YEAR);
        double questo = evento.getQtaGiustif() == null ? 0 : evento.getQtaGiustif();
        boolean soglia = false;
        List<KrnDACAccumpa> tetti = this.<KrnDACAccumpa>readCollection(session,
                "select distinct ag.accumpa from KrnDACAccumgiust ag where ag.giustif.pkid = ?", new Object[] {giustif.getPkid()}).getList();
        for (KrnDACAccumpa tetto : tetti) {
            if (tetto.getQtaSpettanza() == null) {
                continue;
            }
            List<Object> altri = readCollection(session, "select coalesce(sum(e.qtaGiustif), 0) from KrnDACEvegiustif e where e.cartellino.raplav.pkid = ?"
                    + " and year(e.dtaGiustif) = ? and e.pkid <> ? and e.giustif.pkid in (select ag.giustif.pkid from KrnDACAccumgiust ag where ag.accumpa.pkid = ?)",
                    new Object[] {raplav.getPkid(), anno, evento.getPkid() == null ? -1L : evento.getPkid(), tetto.getPkid()}).getList();
            double totale = ((Number) altri.get(0)).doubleValue() + questo;
            if (totale > tetto.getQtaSpettanza()) {
                return "E\u00a7" + tetto.getPkid() + "\u00a7" + (tetto.getQtaSpettanza() - totale);
            }
            soglia |= count(session, "from KrnDACAccumsoglie s where s.accumpa.pkid = ? and s.qtaLiminf <= ?", new Object[] {tetto.getPkid(), totale}) > 0;
        }
        return soglia ? "W" : null;
    }
}
