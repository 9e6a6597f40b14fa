/* Stand-in for the backend library it.saga.*: the business object of the pay slips, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACDetsocced;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGCedolino extends CdtBLGGenericDBOperation {

    /** The shares of the pay items in a contribution of a pay slip, with the contribution, the items and their pay items, by number of pay item. */
    public List<GpxDACDetsocced> queryDetVoxCed(AutCFGUserSession session, Long idSocced) throws SagaException, RemoteException {
        return readCollection(session, "select d from GpxDACDetsocced d join fetch d.socced left join fetch d.voxced v left join fetch v.voce vo "
                + "where d.socced.pkid = ? order by vo.numVoce, d.pkid", new Object[] { idSocced }).getList();
    }

    /** How many employment relationships have pay slips in the runs of the view that match its filters: the rows of its grid. */
    public Integer leggiRigheCount(AutCFGUserSession session, it.saga.pubblici.personale.utils.GpxVisCedParams params) throws SagaException, RemoteException {
        return raplavDellaVista(session, params).size();
    }

    /**
     * The pay slips in the runs of the view of the relationships that match its filters, by employee's name and
     * relationship, with the relationship's person, register entry and work line; a page of the view (skip, take) is a
     * page of relationships. The filter of a group of personnel is the groups' rules', which the stand-in takes as all.
     */
    public List<GpxDACCedolino> leggiRigheWeb(AutCFGUserSession session, it.saga.pubblici.personale.utils.GpxVisCedParams params)
            throws SagaException, RemoteException {
        List<Long> raplav = raplavDellaVista(session, params);
        it.saga.pubblici.personale.dac.GpxDACPaginazione pagina = params.getPaginazione();
        if (pagina != null && pagina.getTake() != null && pagina.getTake() > 0) {
            int da = Math.min(pagina.getSkip() == null ? 0 : pagina.getSkip(), raplav.size());
            raplav = raplav.subList(da, Math.min(da + pagina.getTake(), raplav.size()));
        }
        if (raplav.isEmpty()) {
            return new java.util.ArrayList<GpxDACCedolino>();
        }
        return readCollection(session, "select c from GpxDACCedolino c join fetch c.raplav r join fetch r.persona p join fetch p.anagUnica a "
                + "left join fetch p.tplinealav join fetch c.elab where r.pkid in (?) and c.elab.pkid in (?) order by a.nominativo, r.pkid, c.elab.pkid",
                raplav, params.getLstElab()).getList();
    }

    private List<Long> raplavDellaVista(AutCFGUserSession session, it.saga.pubblici.personale.utils.GpxVisCedParams params) throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select r.pkid, a.nominativo from GpxDACCedolino c join c.raplav r join r.persona p join p.anagUnica a "
                + "where c.elab.pkid in (?)");
        List<Object> valori = new java.util.ArrayList<Object>();
        valori.add(params.getLstElab());
        filtro(hql, valori, " and p.enteaz.pkid = ?", params.getIdEnte());
        filtro(hql, valori, " and c.elab.grppaga.pkid = ?", params.getIdGrpPaga() == null || params.getIdGrpPaga() == -1 ? null : params.getIdGrpPaga());
        filtro(hql, valori, " and c.elab.entecontr.contratto.pkid = ?", params.getIdContratto() == null || params.getIdContratto() == -1 ? null : params.getIdContratto());
        filtro(hql, valori, " and a.pkid = ?", params.getIdAnagUnica());
        filtro(hql, valori, " and r.numMatricola = ?", params.getMatricola());
        filtro(hql, valori, " and upper(a.cognome) like ?", params.getCognome() == null || params.getCognome().isEmpty() ? null : params.getCognome().toUpperCase() + "%");
        filtro(hql, valori, " and upper(a.nome) like ?", params.getNome() == null || params.getNome().isEmpty() ? null : params.getNome().toUpperCase() + "%");
        filtro(hql, valori, " and upper(a.codiceFiscale) = ?", params.getCodFiscale() == null || params.getCodFiscale().isEmpty() ? null : params.getCodFiscale().toUpperCase());
        List<Long> raplav = new java.util.ArrayList<Long>();
        for (Object riga : readCollection(session, hql.append(" group by r.pkid, a.nominativo order by a.nominativo, r.pkid").toString(), valori.toArray()).getList()) {
            raplav.add((Long) ((Object[]) riga)[0]);
        }
        return raplav;
    }

    /**
     * The runs of the pay slips' workbench: those chosen (all when none is), of the entity's pay group, of the pay group
     * and contract given (-1 or none: any), with a pay slip of an employee that matches the search (register entry,
     * number, names, fiscal code) when one is given; by year, month and run. The group of personnel is the groups' rules',
     * which the stand-in takes as all.
     */
    public List<it.saga.pubblici.personale.dac.GpxDACElab> filtraElabFromParams(AutCFGUserSession session, it.saga.pubblici.personale.utils.GpxVisCedParams params)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select e from GpxDACElab e where 1 = 1");
        List<Object> valori = new java.util.ArrayList<Object>();
        filtro(hql, valori, " and e.pkid in (?)", params.getLstElab() == null || params.getLstElab().isEmpty() ? null : params.getLstElab());
        filtro(hql, valori, " and e.grppaga.enteaz.pkid = ?", params.getIdEnte());
        filtro(hql, valori, " and e.grppaga.pkid = ?", params.getIdGrpPaga() == null || params.getIdGrpPaga() == -1 ? null : params.getIdGrpPaga());
        filtro(hql, valori, " and e.entecontr.contratto.pkid = ?", params.getIdContratto() == null || params.getIdContratto() == -1 ? null : params.getIdContratto());
        StringBuilder dipendente = new StringBuilder();
        int prima = valori.size();
        filtro(dipendente, valori, " and a.pkid = ?", params.getIdAnagUnica());
        filtro(dipendente, valori, " and r.numMatricola = ?", params.getMatricola());
        filtro(dipendente, valori, " and upper(a.cognome) like ?", params.getCognome() == null || params.getCognome().isEmpty() ? null : params.getCognome().toUpperCase() + "%");
        filtro(dipendente, valori, " and upper(a.nome) like ?", params.getNome() == null || params.getNome().isEmpty() ? null : params.getNome().toUpperCase() + "%");
        filtro(dipendente, valori, " and upper(a.codiceFiscale) = ?", params.getCodFiscale() == null || params.getCodFiscale().isEmpty() ? null : params.getCodFiscale().toUpperCase());
        if (valori.size() > prima) {
            hql.append(" and exists (select c.pkid from GpxDACCedolino c join c.raplav r join r.persona p join p.anagUnica a where c.elab = e").append(dipendente).append(")");
        }
        return readCollection(session, hql.append(" order by e.qtaAnnoelab, e.qtaMesefisse, e.pkid").toString(), valori.toArray()).getList();
    }

    private static void filtro(StringBuilder hql, List<Object> valori, String condizione, Object valore) {
        if (valore != null) {
            hql.append(condizione);
            valori.add(valore);
        }
    }

    /** The communicated items of the pay slip. */
    public List<it.saga.pubblici.personale.dac.GpxDACVoxcom> leggiVoxComCedolino(AutCFGUserSession session, Long idCedolino) throws SagaException, RemoteException {
        return readCollection(session, "select v from GpxDACVoxcom v where v.cedolino.pkid = ?", new Object[] { idCedolino }).getList();
    }

    /** The communicated fixed items of persons of the pay slip. */
    public List<it.saga.pubblici.personale.dac.GpxDACPerfixcom> leggiPerfixcomCedolino(AutCFGUserSession session, Long idCedolino) throws SagaException, RemoteException {
        return readCollection(session, "select p from GpxDACPerfixcom p where p.cedolino.pkid = ?", new Object[] { idCedolino }).getList();
    }

    /** Deletes the pay slip given, or every pay slip of the run given; the flag (the whole run asked) does not change what is deleted. */
    public void cancellaCedolino(AutCFGUserSession session, Long idElab, boolean tuttaElab, Long idCedolino) throws SagaException, RemoteException {
        if (idCedolino != null) {
            executeHQL(session, "delete from GpxDACCedolino c where c.pkid = ?", new Object[] { idCedolino });
        } else {
            executeHQL(session, "delete from GpxDACCedolino c where c.elab.pkid = ?", new Object[] { idElab });
        }
    }

    /** The pay items of a pay slip that the view's query (one value: the pay slip) reads. */
    public List<it.saga.pubblici.personale.dac.GpxDACVoxced> queryVociVisCed(AutCFGUserSession session, String select, Long idCedolino) throws SagaException, RemoteException {
        return readCollection(session, select, new Object[] { idCedolino }).getList();
    }

    /** The pay items of the secondary line of a pay slip that the view's query (one value: the pay slip) reads. */
    public List<it.saga.pubblici.personale.dac.GpxDACVoxcedsec> queryVocisecVisCed(AutCFGUserSession session, String select, Long idCedolino) throws SagaException, RemoteException {
        return readCollection(session, select, new Object[] { idCedolino }).getList();
    }

    /** The positions of the pay slip's person that overlap its relationship: for each its start, end, kind and value. */
    public List<List<Object>> leggiMetaCurr(AutCFGUserSession session, GpxDACCedolino cedolino) throws SagaException, RemoteException {
        it.saga.pubblici.personale.dac.GpxDACRaplav raplav = cedolino.getRaplav();
        List<List<Object>> righe = new java.util.ArrayList<List<Object>>();
        for (Object o : readCollection(session, "select cur from GpxDACCurriculum cur join fetch cur.tpmeta left join fetch cur.metaval "
                + "where cur.persona.pkid = ? and cur.dtaInizio <= ? and cur.dtaFine >= ? order by cur.dtaInizio, cur.pkid",
                new Object[] { raplav.getPersona().getPkid(), raplav.getDtaFine(), raplav.getDtaInizio() }).getList()) {
            it.saga.pubblici.personale.dac.GpxDACCurriculum cur = (it.saga.pubblici.personale.dac.GpxDACCurriculum) o;
            righe.add(java.util.Arrays.<Object>asList(cur.getDtaInizio(), cur.getDtaFine(), cur.getTpmeta().getDesTpmeta(), cur.getDesCurriculum()));
        }
        return righe;
    }

    /** The service of the pay slip's person: each relationship up to the pay slip's, with its start, end, kind and description. */
    public List<List<Object>> leggiStatoServ(AutCFGUserSession session, GpxDACCedolino cedolino) throws SagaException, RemoteException {
        it.saga.pubblici.personale.dac.GpxDACRaplav raplav = cedolino.getRaplav();
        List<List<Object>> righe = new java.util.ArrayList<List<Object>>();
        for (Object o : readCollection(session, "select r from GpxDACRaplav r left join fetch r.tprlav where r.persona.pkid = ? and r.dtaInizio <= ? "
                + "order by r.dtaInizio, r.pkid", new Object[] { raplav.getPersona().getPkid(), raplav.getDtaFine() }).getList()) {
            it.saga.pubblici.personale.dac.GpxDACRaplav r = (it.saga.pubblici.personale.dac.GpxDACRaplav) o;
            righe.add(java.util.Arrays.<Object>asList(r.getDtaInizio(), r.getDtaFine(), r.getTprlav() == null ? null : r.getTprlav().getDesTiporl(), r.getDesRaplav()));
        }
        return righe;
    }

    /**
     * Saves the pay slip and, after it, the pay items, taxations (with their deductions and allowances) and
     * contributions of the employee and of the entity (with their pay items' shares) that it carries, each by its CRUD
     * (3 deletes it, with the rows that hang on it); every row saved belongs to the pay slip saved. Another entity is
     * saved as the generic save does.
     */
    @Override
    public <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        T saved = super.save(session, dac);
        if (!(dac instanceof GpxDACCedolino) || saved == null) {
            return saved;
        }
        GpxDACCedolino cedolino = (GpxDACCedolino) dac;
        GpxDACCedolino stored = (GpxDACCedolino) saved;
        for (it.saga.pubblici.personale.dac.GpxDACVoxced voxced : righe(cedolino.getArrayVoxced())) {
            voxced.setCedolino(stored);
            salvaRiga(session, voxced, "delete from GpxDACDetsocced d where d.voxced.pkid = ?");
        }
        for (it.saga.pubblici.personale.dac.GpxDACFisced fisced : righe(cedolino.getArrayFisced())) {
            fisced.setCedolino(stored);
            it.saga.pubblici.personale.dac.GpxDACFisced fiscedSaved = salvaRiga(session, fisced, "delete from GpxDACDetrdedced d where d.fisced.pkid = ?");
            for (it.saga.pubblici.personale.dac.GpxDACDetrdedced detrazione : righe(fiscedSaved == null ? null : fisced.getArrayDetrdedced())) {
                detrazione.setFisced(fiscedSaved);
                super.save(session, detrazione);
            }
        }
        List<it.saga.pubblici.personale.dac.GpxDACSocced> contributi = new java.util.ArrayList<>(righe(cedolino.getArraySoccedC()));
        contributi.addAll(righe(cedolino.getArraySoccedO()));
        for (it.saga.pubblici.personale.dac.GpxDACSocced socced : contributi) {
            socced.setCedolino(stored);
            it.saga.pubblici.personale.dac.GpxDACSocced soccedSaved = salvaRiga(session, socced, "delete from GpxDACDetsocced d where d.socced.pkid = ?");
            for (GpxDACDetsocced quota : righe(soccedSaved == null ? null : socced.getArrayDettSocced())) {
                quota.setSocced(soccedSaved);
                super.save(session, quota);
            }
        }
        return saved;
    }

    /** A row of the pay slip saved by its CRUD; one to delete takes first the rows that the query (one value: its pkid) names. */
    private <R extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> R salvaRiga(AutCFGUserSession session, R riga, String figli)
            throws SagaException, RemoteException {
        if (riga.getCRUD() == 3 && riga.getPkid() != null) {
            executeHQL(session, figli, new Object[] { riga.getPkid() });
        }
        return super.save(session, riga);
    }

    private static <R> List<R> righe(R[] array) {
        return array == null ? java.util.Collections.<R>emptyList() : java.util.Arrays.asList(array);
    }
}
