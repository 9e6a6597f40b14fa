/* Stand-in for the backend library it.saga.*: the business object of the legal subjects and their institutes, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCategprev;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFascinfo;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACIstposiz;
import it.saga.pubblici.personale.dac.GpxDACQualsogg;
import it.saga.pubblici.personale.dac.GpxDACQualxpos;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGSoggGiur extends CdtBLGGenericDBOperation {

    /** The institute whose register record is that one, or null. */
    public GpxDACIstituti leggiIstitutoAnagunica(AutCFGUserSession session, Long pkidAn1) throws SagaException, RemoteException {
        return (GpxDACIstituti) readCollection(session, "select i from GpxDACIstituti i where i.anagunica.pkid = ?", pkidAn1).getFirstDAC();
    }

    /** The subjective qualifications of the institute, by code. */
    public GpxDACQualsogg[] leggiQualsoggIstituto(AutCFGUserSession session, GpxDACIstituti istituto) throws SagaException, RemoteException {
        List<GpxDACQualsogg> righe = readCollection(session, "select q from GpxDACQualsogg q where q.istituto.pkid = ? order by q.codQualsogg",
                istituto == null ? null : istituto.getPkid()).getList();
        return righe.toArray(new GpxDACQualsogg[0]);
    }

    /** The positions of the entity at the institute, by assigned code, with both loaded. */
    public GpxDACIstposiz[] leggiIstposizIstituto(AutCFGUserSession session, GpxDACIstituti istituto, Long pkidEnteaz) throws SagaException, RemoteException {
        List<GpxDACIstposiz> righe = readCollection(session, "select p from GpxDACIstposiz p join fetch p.istituto join fetch p.enteaz where p.istituto.pkid = ? and p.enteaz.pkid = ? order by p.codAssegnato",
                istituto == null ? null : istituto.getPkid(), pkidEnteaz).getList();
        return righe.toArray(new GpxDACIstposiz[0]);
    }

    /**
     * The qualifications of the position's institute, each flagged by whether it applies to the position; empty when the
     * position has none of its own.
     */
    public GpxDACQualsogg[] leggiQualsoggdiIstposizFlag(AutCFGUserSession session, GpxDACIstposiz istposiz) throws SagaException, RemoteException {
        List<Long> proprie = readCollection(session, "select x.qualsogg.pkid from GpxDACQualxpos x where x.istposiz.pkid = ?", istposiz.getPkid()).getList();
        if (proprie.isEmpty())
            return new GpxDACQualsogg[0];
        List<GpxDACQualsogg> righe = readCollection(session, "select q from GpxDACQualsogg q where q.istituto.pkid = (select p.istituto.pkid from GpxDACIstposiz p where p.pkid = ?) order by q.codQualsogg",
                istposiz.getPkid()).getList();
        for (GpxDACQualsogg q : righe)
            q.setIndQualxpos(proprie.contains(q.getPkid()));
        return righe.toArray(new GpxDACQualsogg[0]);
    }

    /** The kind of meta information of the pension membership (ISCPREV), or null. */
    public GpxDACTpmeta leggiTpmetaISCPREV(AutCFGUserSession session) throws SagaException, RemoteException {
        return (GpxDACTpmeta) readCollection(session, "select t from GpxDACTpmeta t where t.codTpmeta = ?", "ISCPREV").getFirstDAC();
    }

    /**
     * Saves the positions each by its CRUD (3 deletes it) and rewrites their own qualifications: one link for each of
     * their qualifications that applies.
     */
    public boolean salvaIstposiz(AutCFGUserSession session, List<GpxDACIstposiz> posizioni, GpxDACTpmeta tpmeta, GpxDACIstituti istituto,
            GpxDACEnteaz enteaz, boolean checks) throws SagaException, RemoteException {
        for (GpxDACIstposiz posizione : posizioni) {
            GpxDACQualsogg[] qualifiche = posizione.getArrayQualxposXIstposiz();
            if (posizione.getPkid() != null)
                executeHQL(session, "delete from GpxDACQualxpos x where x.istposiz.pkid = ?", new Object[] { posizione.getPkid() });
            if (posizione.getCRUD() == 3) {
                delete(session, posizione);
                continue;
            }
            posizione.setIstituto(istituto);
            posizione.setEnteaz(enteaz);
            GpxDACIstposiz salvata = save(session, posizione);
            if (qualifiche != null)
                for (GpxDACQualsogg q : qualifiche)
                    if (Boolean.TRUE.equals(q.getIndQualxpos())) {
                        GpxDACQualxpos link = new GpxDACQualxpos();
                        link.setCRUD(0);
                        link.setIstposiz(salvata);
                        link.setQualsogg(q);
                        save(session, link);
                    }
        }
        return true;
    }

    /** The meta values of the positions at the institute carry no description of it here: nothing to bring up to date. */
    public void aggiornaMetavalIstposiz(AutCFGUserSession session, GpxDACIstituti istituto, boolean checks) throws SagaException, RemoteException {
    }

    /** Whether none of those qualifications applies to a position, so that they may be deleted. */
    public boolean controQualxposInDeleteQualsoggXIstituto(AutCFGUserSession session, GpxDACQualsogg[] qualifiche) throws SagaException, RemoteException {
        for (GpxDACQualsogg q : qualifiche)
            if (q.getPkid() != null && count(session, "select x from GpxDACQualxpos x where x.qualsogg.pkid = ?", q.getPkid()) > 0)
                return false;
        return true;
    }

    /** Whether the institute holds no position and none of those qualifications applies to a position. */
    public boolean controIstitutoXDelete(AutCFGUserSession session, GpxDACIstituti istituto, GpxDACQualsogg[] qualifiche) throws SagaException, RemoteException {
        return count(session, "select p from GpxDACIstposiz p where p.istituto.pkid = ?", istituto.getPkid()) == 0
                && controQualxposInDeleteQualsoggXIstituto(session, qualifiche);
    }

    /** Deletes the subjective qualifications of the institute. */
    public void deleteQualsoggInDeleteIstituto(AutCFGUserSession session, GpxDACIstituti istituto) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACQualsogg q where q.istituto.pkid = ?", new Object[] { istituto.getPkid() });
    }

    /**
     * A pension category is an item of information of the persons' files, of the kind of the pension membership
     * (ISCPREV) and with the category's code: made when the category's code has none yet.
     */
    public void salvaFascinfoCategprev(AutCFGUserSession session, GpxDACCategprev categprev, boolean isUpdate, boolean checks)
            throws SagaException, RemoteException {
        GpxDACTpmeta tpmeta = leggiTpmetaISCPREV(session);
        if (tpmeta == null || count(session, "select f from GpxDACFascinfo f where f.tpmeta.pkid = ? and f.codInfo = ?", tpmeta.getPkid(),
                categprev.getCodCategprev()) > 0)
            return;
        GpxDACFascinfo info = new GpxDACFascinfo();
        info.setCRUD(0);
        info.setCodInfo(categprev.getCodCategprev());
        info.setFlgTpmeta(true);
        info.setTpmeta(tpmeta);
        save(session, info);
    }

    /** Whether an institute has that pension category, so that it may not be deleted. */
    public boolean controIstitutiXDeleteCategprev(AutCFGUserSession session, GpxDACCategprev categprev) throws SagaException, RemoteException {
        return count(session, "select i from GpxDACIstituti i where i.categprev.pkid = ?", categprev.getPkid()) > 0;
    }

    /** Deletes the item of information of the persons' files that the pension category is (see salvaFascinfoCategprev). */
    public boolean deleteFascinfoXDeleteCategprev(AutCFGUserSession session, GpxDACCategprev categprev) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACFascinfo f where f.codInfo = ? and f.tpmeta.pkid in (select t.pkid from GpxDACTpmeta t where t.codTpmeta = ?)",
                new Object[] { categprev.getCodCategprev(), "ISCPREV" });
        return true;
    }
}
