/* Stand-in for the backend library it.saga.*: the business object of the CU records' sets of events of the work relation, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCurecoset;
import it.saga.pubblici.personale.dac.GpxDACCurecosetmot;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEvrlav;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GpxBLGCurrEco extends CdtBLGGenericDBOperation {

    /** The set of the code, or null. */
    public GpxDACCurecoset leggiCurecoset(AutCFGUserSession session, String codSet) throws SagaException, RemoteException {
        return readCollection(session, "select s from GpxDACCurecoset s where s.codSet = ?", new Object[] { codSet }).getFirstDAC();
    }

    /** Every event of the work relation, by code, each flagged as the set takes it (none for a set not stored). */
    public GpxDACEvrlav[] leggiEvrlavCurecoset(AutCFGUserSession session, GpxDACCurecoset set) throws SagaException, RemoteException {
        Map<Long, Boolean> flags = new HashMap<>();
        for (GpxDACCurecosetmot mot : righe(session, set)) {
            flags.put(mot.getEvfineRl().getPkid(), mot.getFlgSelezionato());
        }
        List<GpxDACEvrlav> eventi = readCollection(session, "select e from GpxDACEvrlav e order by e.codEvRlav, e.pkid", new Object[0]).getList();
        for (GpxDACEvrlav evento : eventi) {
            evento.setFlgSelezionato(Boolean.TRUE.equals(flags.get(evento.getPkid())));
        }
        return eventi.toArray(new GpxDACEvrlav[0]);
    }

    /** The events that the set names, each with its flag; none for a set not stored. */
    public GpxDACEvrlav[] leggiEvrlavdiCurecosetFlag(AutCFGUserSession session, GpxDACCurecoset set) throws SagaException, RemoteException {
        List<GpxDACCurecosetmot> righe = righe(session, set);
        GpxDACEvrlav[] eventi = new GpxDACEvrlav[righe.size()];
        for (int i = 0; i < eventi.length; i++) {
            eventi[i] = righe.get(i).getEvfineRl();
            eventi[i].setFlgSelezionato(righe.get(i).getFlgSelezionato());
        }
        return eventi;
    }

    private List<GpxDACCurecosetmot> righe(AutCFGUserSession session, GpxDACCurecoset set) throws SagaException, RemoteException {
        return readCollection(session, "select m from GpxDACCurecosetmot m join fetch m.evfineRl e where m.setClc.pkid = ? order by e.codEvRlav, e.pkid",
                new Object[] { set.getPkid() }).getList();
    }

    /**
     * Saves each set of the entity by its state with its events and their flags (one row an event);
     * a deleted set goes with its rows. The flag of the checks does not change the stand-in's save.
     */
    public boolean salvaCurecoset(AutCFGUserSession session, List<GpxDACCurecoset> sets, GpxDACEnteaz enteaz, String codSet, boolean controlli)
            throws SagaException, RemoteException {
        for (GpxDACCurecoset set : sets) {
            if (set.getPkid() != null) {
                executeHQL(session, "delete from GpxDACCurecosetmot m where m.setClc.pkid = ?", new Object[] { set.getPkid() });
            }
            GpxDACEvrlav[] eventi = set.getArrayEvrlavxCurecoset();
            set.setEnteaz(enteaz);
            GpxDACCurecoset saved = save(session, set);
            if (saved == null || eventi == null) {
                continue;
            }
            for (GpxDACEvrlav evento : eventi) {
                GpxDACCurecosetmot mot = new GpxDACCurecosetmot();
                mot.setSetClc(saved);
                mot.setEvfineRl(evento);
                mot.setFlgSelezionato(Boolean.TRUE.equals(evento.getFlgSelezionato()));
                save(session, mot);
            }
        }
        return true;
    }
}
