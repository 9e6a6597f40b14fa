/* Stand-in for the backend library it.saga.*: the business object of the recalculations of arrears, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRca;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACTprca;
import it.saga.pubblici.personale.dac.GpxDACTprcavox;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxrca;
import it.saga.pubblici.personale.dac.GpxDACVoxrcacom;
import it.saga.pubblici.personale.frames.gestioneRicalcoli.GpxFRMRicalcoli.GpxDACWrapperVoxrca;
import it.saga.pubblici.personale.frames.gestioneRicalcoli.GpxFRMRicalcoli.GpxDACWrapperVoxrcacom;
import it.saga.pubblici.personale.utils.GpxComVociRicalcoloParams;
import it.saga.pubblici.personale.utils.GpxGeneraComVociRicalcoloParams;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GpxBLGRicalcolo extends CdtBLGGenericDBOperation {

    /** The pay items that the kind of recalculation takes in, with their item. */
    public GpxDACTprcavox[] leggiTprcavoxXTprca(AutCFGUserSession session, GpxDACTprca tprca) throws SagaException, RemoteException {
        List<GpxDACTprcavox> list = readCollection(session,
                "select a from GpxDACTprcavox a left join fetch a.voce where a.tprca.pkid = ? order by a.pkid", tprca.getPkid()).getList();
        return list.toArray(new GpxDACTprcavox[0]);
    }

    /** Deletes the relationship's row of a recalculation. */
    public void delLstrcaId(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACLstrca l where l.pkid = ?", new Object[] { pkid });
    }

    /** Deletes the rows of the entity's recalculations whose calculation ended in error (state E). */
    public void delLstrcaConErrore(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACLstrca l where l.codStatoelab = ? and l.rca.pkid in (select r.pkid from GpxDACRca r where r.enteaz.pkid = ?)",
                new Object[] { "E", idEnte });
    }

    /**
     * Lists the relationships for the recalculation, those not listed for it yet, waiting for their calculation (no
     * state); the kind of execution that the calculation then takes: the whole one (C), the only one the stand-in knows.
     */
    public String salvaLstrca(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACRca rca, List<?> raplavs,
            java.util.Map<?, ?> infoEsecCalcolo) throws SagaException, RemoteException {
        for (Object raplav : raplavs) {
            it.saga.pubblici.personale.dac.GpxDACRaplav rl = (it.saga.pubblici.personale.dac.GpxDACRaplav) raplav;
            if (count(session, "select count(l) from GpxDACLstrca l where l.rca.pkid = ? and l.raplav.pkid = ?", rca.getPkid(), rl.getPkid()) == 0) {
                it.saga.pubblici.personale.dac.GpxDACLstrca riga = new it.saga.pubblici.personale.dac.GpxDACLstrca();
                riga.setRca(rca);
                riga.setRaplav(rl);
                save(session, riga);
            }
        }
        return "C";
    }

    /** The recalculation's state: "1" while its communications are made, "0" while they are deleted, "2" once the run is over. */
    public GpxDACRca aggiornaStatoRCA(AutCFGUserSession session, GpxDACRca rca, String stato) throws SagaException, RemoteException {
        if (rca == null) {
            throw new SagaException("The recalculation of arrears does not exist");
        }
        rca.setCodStato(stato);
        return save(session, rca);
    }

    /**
     * The recalculated pay items of the filter (each of the recalculation, person, year, month, chosen pay items - flgSelez -
     * and entity only when given), with what their communications paid (liquidated), what is left (residual) and, as what
     * is to be paid, the residual. The month's detail and the group of personnel do not narrow them (a group is every
     * employee of the entity).
     */
    public List<GpxDACWrapperVoxrca> leggiVociRicalcolate(AutCFGUserSession session, GpxDACRca rca, GpxDACPersona persona, Integer anno, Integer mese,
            List<GpxDACVoce> voci, Boolean flgDettaglioMese, Long idGrppers, Long idEnte) throws SagaException, RemoteException {
        List<Long> idVoci = new ArrayList<Long>();
        if (voci != null) {
            for (GpxDACVoce voce : voci) {
                if (Boolean.TRUE.equals(voce.getFlgSelez())) {
                    idVoci.add(voce.getPkid());
                }
            }
        }
        List<Object> params = new ArrayList<Object>();
        String where = filtroVoxrca(rca == null ? null : rca.getPkid(), persona == null ? null : persona.getPkid(), anno, mese, idVoci, idEnte, params);
        List<GpxDACVoxrca> righe = readCollection(session, "select v from GpxDACVoxrca v join fetch v.raplav r join fetch r.persona p join fetch v.voce"
                + " left join fetch p.anagUnica left join fetch v.voceCom" + where + " order by v.pkid", params.toArray()).getList();
        Map<Long, Object[]> liquidato = new HashMap<Long, Object[]>();
        if (!righe.isEmpty()) {
            List<Long> ids = new ArrayList<Long>();
            for (GpxDACVoxrca v : righe) {
                ids.add(v.getPkid());
            }
            List<Object[]> somme = readCollection(session, "select c.voxrca.pkid, sum(c.impVoxcom), sum(c.qtaVoxcom) from GpxDACVoxrcacom c"
                    + " where c.voxrca.pkid in (?) group by c.voxrca.pkid", new Object[] { ids }).getList();
            for (Object[] somma : somme) {
                liquidato.put((Long) somma[0], somma);
            }
        }
        Map<Long, String> utenti = new HashMap<Long, String>();
        List<GpxDACWrapperVoxrca> lista = new ArrayList<GpxDACWrapperVoxrca>();
        for (GpxDACVoxrca v : righe) {
            GpxDACWrapperVoxrca w = new GpxDACWrapperVoxrca();
            w.setPkId(v.getPkid());
            w.setIdRca(v.getRca() == null ? null : v.getRca().getPkid());
            w.setIdRaplav(v.getRaplav().getPkid());
            An1DACAnagrafeUnica anag = v.getRaplav().getPersona().getAnagUnica();
            if (anag != null) {
                w.setIdAnagUnica(anag.getPkid());
                w.setNominativo(anag.getNominativo());
                w.setCodiceFiscale(anag.getCodiceFiscale());
            }
            w.setIdVoce(v.getVoce().getPkid());
            w.setNumVoce(v.getVoce().getNumVoce());
            w.setDesVoce(v.getVoce().getDesVoce());
            if (v.getVoceCom() != null) {
                w.setIdVoceCom(v.getVoceCom().getPkid());
                w.setNumVoceCom(v.getVoceCom().getNumVoce());
                w.setDesVoceCom(v.getVoceCom().getDesVoce());
            }
            w.setIdEventopers(v.getEventopers() == null ? null : v.getEventopers().getPkid());
            w.setIdDebito(v.getDebito() == null ? null : v.getDebito().getPkid());
            w.setQtaAnno(v.getQtaAnno());
            w.setQtaMese(v.getQtaMese());
            w.setDtaInizio(v.getDtaInizio());
            w.setDtaFine(v.getDtaFine());
            w.setFlgVoceQta(v.getFlgVoceQta());
            w.setImpVox(v.getImpVox());
            w.setQtaVox(v.getQtaVox());
            w.setImpDbvox(v.getImpDbvox());
            Object[] somma = liquidato.get(v.getPkid());
            w.setImpVoxLiq(somma == null || somma[1] == null ? 0d : CmnDoubleUtils.roundDouble(((Number) somma[1]).doubleValue(), 10));
            w.setQtaVoxLiq(somma == null || somma[2] == null ? 0d : CmnDoubleUtils.roundDouble(((Number) somma[2]).doubleValue(), 10));
            w.setImpVoxRes(CmnDoubleUtils.roundDouble(valore(v.getImpVox()) - w.getImpVoxLiq(), 2));
            w.setImpVoxDaLiq(w.getImpVoxRes());
            w.setDataIns(v.getDataIns());
            w.setUtenteIns(utente(session, utenti, v.getIdUtenteIns()));
            lista.add(w);
        }
        return lista;
    }

    /** The communications of the recalculated pay items of the filter (as leggiVociRicalcolate takes it) to the run idElab, or to any run. */
    public List<GpxDACWrapperVoxrcacom> leggiDettVociRic(AutCFGUserSession session, GpxDACRca rca, GpxDACPersona persona, Integer anno, Integer mese,
            List<GpxDACVoce> voci, Long idElab, Boolean flgDettaglioMese, Long idGrppers, Long idEnte) throws SagaException, RemoteException {
        List<GpxDACWrapperVoxrcacom> lista = new ArrayList<GpxDACWrapperVoxrcacom>();
        for (GpxDACVoxrcacom c : comunicazioni(session, leggiVociRicalcolate(session, rca, persona, anno, mese, voci, flgDettaglioMese, idGrppers, idEnte), idElab)) {
            GpxDACVoxrca v = c.getVoxrca();
            GpxDACWrapperVoxrcacom w = new GpxDACWrapperVoxrcacom();
            w.setPkId(c.getPkid());
            w.setIdRaplav(v.getRaplav().getPkid());
            An1DACAnagrafeUnica anag = v.getRaplav().getPersona().getAnagUnica();
            if (anag != null) {
                w.setIdAnagUnica(anag.getPkid());
                w.setNominativo(anag.getNominativo());
            }
            w.setIdVoce(v.getVoce().getPkid());
            w.setNumVoce(v.getVoce().getNumVoce());
            w.setDesVoce(v.getVoce().getDesVoce());
            if (v.getVoceCom() != null) {
                w.setIdVoceCom(v.getVoceCom().getPkid());
                w.setDesVocecom(v.getVoceCom().getDesVoce());
            }
            if (c.getElab() != null) {
                w.setIdElab(c.getElab().getPkid());
                w.setDesElabcom(c.getElab().toString());
                w.setCodStatoElabcom(c.getElab().getCodStatoelab());
            }
            if (c.getTipotass() != null) {
                w.setIdTipotassCom(c.getTipotass().getPkid());
                w.setDesTipotasscom(c.getTipotass().getDesTipotass());
            }
            w.setQtaAnnoRif(c.getQtaAnnoRif());
            w.setQtaMeseRif(c.getQtaMeseRif());
            w.setImpVoxcom(c.getImpVoxcom());
            w.setQtaVoxcom(c.getQtaVoxcom());
            w.setDesVoxaggcom(c.getDesVoxaggcom());
            lista.add(w);
        }
        return lista;
    }

    /** Deletes the recalculated pay items and their communications. */
    public void delVociRcEComunicazioni(AutCFGUserSession session, List<GpxDACWrapperVoxrca> voci) throws SagaException, RemoteException {
        List<Long> ids = new ArrayList<Long>();
        for (GpxDACWrapperVoxrca voce : voci) {
            ids.add(voce.getPkId());
        }
        if (!ids.isEmpty()) {
            executeHQL(session, "delete from GpxDACVoxrcacom c where c.voxrca.pkid in (?)", new Object[] { ids });
            executeHQL(session, "delete from GpxDACVoxrca v where v.pkid in (?)", new Object[] { ids });
        }
    }

    /** Deletes the recalculated pay items (the caller hands in those that nothing has paid yet) with their communications. */
    public void delVociRicalcolate(AutCFGUserSession session, List<GpxDACWrapperVoxrca> voci) throws SagaException, RemoteException {
        delVociRcEComunicazioni(session, voci);
    }

    /**
     * operType 1: communicates the rows handed in to the run, each for what is to be paid of it (impVoxDaLiq, for an amount
     * item); 3: deletes the communications of the filter, save those to a run in state 3.
     */
    public void generaComVociRicalcolo(AutCFGUserSession session, GpxGeneraComVociRicalcoloParams params) throws SagaException, RemoteException {
        if (params.getOperType() == 1) {
            comunica(session, params.getListDacVoxrcaTocom(), null, params.getIdElab(), params.getIdTassExtra(), params.getDesAggiuntiva(),
                    params.getFlgCalcCassa(), Boolean.TRUE.equals(params.getFlgDettaglio()));
        } else if (params.getOperType() == 3) {
            GpxDACRca rca = new GpxDACRca();
            rca.setPkid(params.getIdRca());
            GpxDACPersona persona = new GpxDACPersona();
            persona.setPkid(params.getIdPersona());
            cancellaComunicazioni(session, comunicazioni(session, leggiVociRicalcolate(session, rca, persona, params.getQtaAnno(), params.getQtaMese(),
                    vociScelte(params.getLstVox()), null, null, null), params.getIdElab()));
        } else {
            throw new SagaException("Unknown kind of communication: " + params.getOperType());
        }
    }

    /**
     * Checks a communication before it runs: 0 when it can, 2 when it makes communications and its run (idElab) is not one
     * in state 0 or 1, 1 when it has nothing to do (no row with something left to communicate, or no communication to delete).
     */
    public int isOKComVociRicalcolo(AutCFGUserSession session, GpxComVociRicalcoloParams params) throws SagaException, RemoteException {
        if (params.getOperType() != 0) {
            GpxDACElab elab = params.getIdElab() == null ? null : read(session, new GpxDACElab(), params.getIdElab());
            if (elab == null || !("0".equals(elab.getCodStatoelab()) || "1".equals(elab.getCodStatoelab()))) {
                return 2;
            }
            for (GpxDACWrapperVoxrca riga : righe(session, params)) {
                if (valore(riga.getImpVoxRes()) != 0 || valore(riga.getQtaVox()) != valore(riga.getQtaVoxLiq())) {
                    return 0;
                }
            }
            return 1;
        }
        return comunicazioniDaCancellare(session, params).isEmpty() ? 1 : 0;
    }

    /**
     * Runs the communication in process: operType 0 deletes the communications handed in (or, with none, those of the rows),
     * save those to a run in state 3; any other communicates the rows, each amount item for percLiq percent of what is left
     * of it (all of it without percLiq). The recalculation's state is then "2" again.
     */
    public void doComVociRicalcoloAngular(AutCFGUserSession session, GpxComVociRicalcoloParams params) throws SagaException, RemoteException {
        if (params.getOperType() == 0) {
            cancellaComunicazioni(session, comunicazioniDaCancellare(session, params));
        } else {
            comunica(session, righe(session, params), params.getPercLiq(), params.getIdElab(), params.getIdTassExtra(), params.getDesAggiuntiva(),
                    params.getFlgCalcCassa(), params.isFlgDettaglio());
        }
        if (params.getIdRca() != null) {
            aggiornaStatoRCA(session, read(session, new GpxDACRca(), params.getIdRca()), "2");
        }
    }

    private List<GpxDACWrapperVoxrca> righe(AutCFGUserSession session, GpxComVociRicalcoloParams params) throws SagaException, RemoteException {
        if (params.getSelezType() != null && params.getSelezType() == 1) {
            GpxDACRca rca = new GpxDACRca();
            rca.setPkid(params.getIdRca());
            GpxDACPersona persona = new GpxDACPersona();
            persona.setPkid(params.getIdPersona());
            return leggiVociRicalcolate(session, rca, persona, params.getAnnoRif(), params.getMeseRif(), vociScelte(params.getLstVox()),
                    params.isFlgDettaglio(), params.getIdGrppers(), params.getIdEnte());
        }
        return params.getListWrapperVoxrca() == null ? new ArrayList<GpxDACWrapperVoxrca>() : params.getListWrapperVoxrca();
    }

    private List<GpxDACVoxrcacom> comunicazioniDaCancellare(AutCFGUserSession session, GpxComVociRicalcoloParams params) throws SagaException, RemoteException {
        List<GpxDACVoxrcacom> lista = new ArrayList<GpxDACVoxrcacom>();
        if (params.getListWrapperVoxrcacom() != null && !params.getListWrapperVoxrcacom().isEmpty()) {
            for (GpxDACWrapperVoxrcacom w : params.getListWrapperVoxrcacom()) {
                GpxDACVoxrcacom c = read(session, new GpxDACVoxrcacom(), w.getPkId());
                if (c != null && (c.getElab() == null || !"3".equals(c.getElab().getCodStatoelab()))) {
                    lista.add(c);
                }
            }
            return lista;
        }
        for (GpxDACVoxrcacom c : comunicazioni(session, righe(session, params), params.getIdElab())) {
            if (c.getElab() == null || !"3".equals(c.getElab().getCodStatoelab())) {
                lista.add(c);
            }
        }
        return lista;
    }

    private List<GpxDACVoxrcacom> comunicazioni(AutCFGUserSession session, List<GpxDACWrapperVoxrca> righe, Long idElab) throws SagaException, RemoteException {
        List<Long> ids = new ArrayList<Long>();
        for (GpxDACWrapperVoxrca riga : righe) {
            ids.add(riga.getPkId());
        }
        if (ids.isEmpty()) {
            return new ArrayList<GpxDACVoxrcacom>();
        }
        String hql = "select c from GpxDACVoxrcacom c join fetch c.voxrca v left join fetch c.elab left join fetch c.tipotass where v.pkid in (?)";
        return idElab == null ? readCollection(session, hql + " order by c.pkid", new Object[] { ids }).getList()
                : readCollection(session, hql + " and c.elab.pkid = ? order by c.pkid", new Object[] { ids, idElab }).getList();
    }

    private void cancellaComunicazioni(AutCFGUserSession session, List<GpxDACVoxrcacom> comunicazioni) throws SagaException, RemoteException {
        List<Long> ids = new ArrayList<Long>();
        for (GpxDACVoxrcacom c : comunicazioni) {
            ids.add(c.getPkid());
        }
        if (!ids.isEmpty()) {
            executeHQL(session, "delete from GpxDACVoxrcacom c where c.pkid in (?)", new Object[] { ids });
        }
    }

    /** Makes a communication of each row that has something left: an amount item for what is to be paid (percLiq percent of the residual when given), a quantity item for its residual; with its residual quantity. */
    private void comunica(AutCFGUserSession session, List<GpxDACWrapperVoxrca> righe, Double percLiq, Long idElab, Long idTassExtra, String desAggiuntiva,
            Boolean flgCalcCassa, boolean flgDettaglio) throws SagaException, RemoteException {
        GpxDACElab elab = idElab == null ? null : read(session, new GpxDACElab(), idElab);
        GpxDACTipotass tipotass = idTassExtra == null ? null : read(session, new GpxDACTipotass(), idTassExtra);
        for (GpxDACWrapperVoxrca riga : righe) {
            GpxDACVoxrca v = read(session, new GpxDACVoxrca(), riga.getPkId());
            if (v == null) {
                continue;
            }
            Object[] somma = (Object[]) readCollection(session, "select coalesce(sum(c.impVoxcom),0), coalesce(sum(c.qtaVoxcom),0) from GpxDACVoxrcacom c where c.voxrca.pkid = ?",
                    v.getPkid()).get(0);
            double residuo = CmnDoubleUtils.roundDouble(valore(v.getImpVox()) - ((Number) somma[0]).doubleValue(), 2);
            double qta = CmnDoubleUtils.roundDouble(valore(v.getQtaVox()) - ((Number) somma[1]).doubleValue(), 10);
            double importo = residuo;
            if (!Boolean.TRUE.equals(v.getFlgVoceQta())) {
                importo = percLiq != null ? CmnDoubleUtils.roundDouble(residuo * percLiq / 100, 2) : riga.getImpVoxDaLiq() != null ? riga.getImpVoxDaLiq() : residuo;
            }
            if (importo == 0 && qta == 0) {
                continue;
            }
            GpxDACVoxrcacom c = new GpxDACVoxrcacom();
            c.setVoxrca(v);
            c.setElab(elab);
            c.setTipotass(tipotass);
            c.setImpVoxcom(importo);
            c.setQtaVoxcom(qta);
            c.setQtaAnnoRif(v.getQtaAnno());
            c.setQtaMeseRif(flgDettaglio ? v.getQtaMese() : null);
            c.setDesVoxaggcom(desAggiuntiva);
            c.setFlgCalcCassa(flgCalcCassa);
            save(session, c);
        }
    }

    private String filtroVoxrca(Long idRca, Long idPersona, Integer anno, Integer mese, List<Long> idVoci, Long idEnte, List<Object> params) {
        StringBuilder where = new StringBuilder(" where 1 = 1");
        if (idRca != null) {
            where.append(" and v.rca.pkid = ?");
            params.add(idRca);
        }
        if (idPersona != null) {
            where.append(" and p.pkid = ?");
            params.add(idPersona);
        }
        if (anno != null) {
            where.append(" and v.qtaAnno = ?");
            params.add(anno);
        }
        if (mese != null) {
            where.append(" and v.qtaMese = ?");
            params.add(mese);
        }
        if (idVoci != null && !idVoci.isEmpty()) {
            where.append(" and v.voce.pkid in (?)");
            params.add(idVoci);
        }
        if (idEnte != null) {
            where.append(" and v.rca.enteaz.pkid = ?");
            params.add(idEnte);
        }
        return where.toString();
    }

    private static List<GpxDACVoce> vociScelte(List<Long> idVoci) {
        if (idVoci == null) {
            return null;
        }
        List<GpxDACVoce> voci = new ArrayList<GpxDACVoce>();
        for (Long id : idVoci) {
            GpxDACVoce voce = new GpxDACVoce();
            voce.setPkid(id);
            voce.setFlgSelez(Boolean.TRUE);
            voci.add(voce);
        }
        return voci;
    }

    private String utente(AutCFGUserSession session, Map<Long, String> utenti, Long id) throws SagaException, RemoteException {
        if (id == null) {
            return null;
        }
        if (!utenti.containsKey(id)) {
            UtrDACUtentiruoli utente = read(session, new UtrDACUtentiruoli(), id);
            utenti.put(id, utente == null ? null : String.valueOf(utente));
        }
        return utenti.get(id);
    }

    private static double valore(Double d) {
        return d == null ? 0d : d.doubleValue();
    }
}
