/* Stand-in for the backend library it.saga.*: the business object of the ceilings (accumulators) of justifications, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumdett;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumgiust;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumsoglie;
import it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTetti;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTettigrp;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTettigrpG;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperVisTetti;
import it.saga.pubblici.presenzeassenze.utils.KrnVisTettiParams;
import it.saga.pubblici.presenzeassenze.utils.KrnVisTettigrpParams;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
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

    /**
     * The summary of the ceilings: for each relationship of the persons asked (entity, kinds of relationship) and each
     * ceiling asked (all that are not obsolete when none is named, those of no group when groups are left out), over
     * the calendar year of the day asked (today when none), the entitlement, the quantities of the relationship's
     * events of the ceiling's justifications up to that day, and what is left; ordered by name and ceiling, one page
     * of it when a paging is given. The calculated carry-overs, deductions and summary infos are the calculation
     * engine's and are not held by the stand-in.
     */
    public List<KrnDACWrapperVisTetti> leggiRigheForAngular(AutCFGUserSession session, KrnVisTettiParams params, GpxDACPaginazione paginazione)
            throws SagaException, RemoteException {
        StringBuilder hqlTetti = new StringBuilder("select t from KrnDACAccumpa t where coalesce(t.flgObsoleto, false) = false");
        List<Object> argsTetti = new ArrayList<>();
        KrnBLGTabBase.elenco(hqlTetti, argsTetti, "t.pkid in (", params.getLstAccumpa(), ")");
        if (Boolean.TRUE.equals(params.getFlgEscludiGruppi())) {
            hqlTetti.append(" and (t.flgGruppospett is null or t.flgGruppospett = ?)");
            argsTetti.add(Boolean.FALSE);
        }
        List<KrnDACAccumpa> tetti = this.<KrnDACAccumpa>readCollection(session, hqlTetti.append(" order by t.desAccum").toString(), argsTetti.toArray()).getList();
        StringBuilder hql = new StringBuilder("select rl from GpxDACRaplav rl join fetch rl.persona p join fetch p.anagUnica au where 1 = 1");
        List<Object> args = new ArrayList<>();
        KrnBLGTabBase.persona(hql, args, params.getIdAnagUnica(), params.getNumMatricola(), params.getNome(), params.getCognome(), params.getCodFiscale(),
                params.getIdEnte());
        KrnBLGTabBase.elenco(hql, args, "rl.tprlav.codTiporl in (", params.getLstTpRapLav(), ")");
        List<GpxDACRaplav> rapporti = this.<GpxDACRaplav>readCollection(session, hql.append(" order by au.nominativo, rl.pkid").toString(), args.toArray()).getList();
        Calendar giorno = Calendar.getInstance();
        giorno.setTime(params.getDtaElab() == null ? new Date() : params.getDtaElab());
        List<KrnDACWrapperVisTetti> righe = new ArrayList<>();
        for (GpxDACRaplav raplav : rapporti) {
            for (KrnDACAccumpa tetto : tetti) {
                KrnDACWrapperTetti saldo = saldo(session, raplav.getPkid(), tetto, giorno.getTime());
                KrnDACWrapperVisTetti riga = new KrnDACWrapperVisTetti();
                riga.setIdAnagUnica(raplav.getPersona().getAnagUnica().getPkid());
                riga.setNumMatricola(raplav.getNumMatricola());
                riga.setNominativo(raplav.getPersona().getAnagUnica().getNominativo());
                riga.setCodFiscale(raplav.getPersona().getAnagUnica().getCodiceFiscale());
                riga.setDtInizRaplav(raplav.getDtaInizio());
                riga.setDtFineRaplav(raplav.getDtaFine());
                riga.setWrapTetti(saldo);
                righe.add(riga);
            }
        }
        return paginazione == null ? righe : KrnBLGTabBase.pagina(righe, paginazione.getSkip(), paginazione.getTake());
    }

    /**
     * The balance of the ceiling for the relationship over the calendar year of the day: the entitlement, the quantities
     * of the relationship's events of the ceiling's justifications from the year's start up to that day, and what is left.
     */
    private KrnDACWrapperTetti saldo(AutCFGUserSession session, Long idRapLav, KrnDACAccumpa tetto, Date giorno) throws SagaException, RemoteException {
        Calendar anno = Calendar.getInstance();
        anno.setTime(giorno);
        Date inizio = new GregorianCalendar(anno.get(Calendar.YEAR), Calendar.JANUARY, 1).getTime();
        List<Object> somma = readCollection(session, "select coalesce(sum(e.qtaGiustif), 0) from KrnDACEvegiustif e where e.cartellino.raplav.pkid = ?"
                + " and e.dtaGiustif >= ? and e.dtaGiustif <= ? and e.giustif.pkid in (select ag.giustif.pkid from KrnDACAccumgiust ag where ag.accumpa.pkid = ?)",
                new Object[] {idRapLav, inizio, giorno, tetto.getPkid()}).getList();
        KrnDACWrapperTetti saldo = new KrnDACWrapperTetti();
        saldo.setTetto(tetto);
        saldo.setDesTetto(tetto.getDesAccum());
        saldo.setCodUnitamis(tetto.getCodUnitamis());
        saldo.setFlgGruppospett(tetto.getFlgGruppospett());
        saldo.setDtaInizio(inizio);
        saldo.setDtaFine(new GregorianCalendar(anno.get(Calendar.YEAR), Calendar.DECEMBER, 31).getTime());
        saldo.setSpettante(tetto.getQtaSpettanza());
        saldo.setFruito(((Number) somma.get(0)).doubleValue());
        saldo.setFruitoTot(saldo.getFruito());
        saldo.setDisponibile(tetto.getQtaSpettanza() == null ? null : tetto.getQtaSpettanza() - saldo.getFruito());
        return saldo;
    }

    /**
     * The ceilings of the card's relationship: the balance of each ceiling not obsolete, by description, over the card's
     * calendar year up to the end of its month.
     */
    public List<KrnDACWrapperTetti> riempiTetti(AutCFGUserSession session, KrnDACCartellino cartellino) throws SagaException, RemoteException {
        List<KrnDACWrapperTetti> saldi = new ArrayList<>();
        List<KrnDACAccumpa> tetti = this.<KrnDACAccumpa>readCollection(session,
                "select t from KrnDACAccumpa t where coalesce(t.flgObsoleto, false) = false order by t.desAccum", new Object[0]).getList();
        for (KrnDACAccumpa tetto : tetti) {
            saldi.add(saldo(session, cartellino.getRaplav().getPkid(), tetto, cartellino.getDtaFineMese()));
        }
        return saldi;
    }

    /**
     * The summary of the group ceilings: each group ceiling of type 'G' asked (all when none is named), with the groups
     * of persons it holds (of the heads asked, when named), the group's entitlement from the ceiling's detail row and the
     * group's first head, over the calendar year of the day asked (today when none); one page of it when a paging is
     * given. What the groups have taken is the calculation engine's and is not held by the stand-in.
     */
    public List<KrnDACWrapperTettigrp> leggiRigheGrp(AutCFGUserSession session, KrnVisTettigrpParams params, GpxDACPaginazione paginazione)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select d from KrnDACAccumdett d join fetch d.accumpa t join fetch d.grppers g"
                + " where t.flgGruppospett = ? and t.codTpgruppo = 'G'");
        List<Object> args = new ArrayList<>();
        args.add(Boolean.TRUE);
        KrnBLGTabBase.elenco(hql, args, "t.pkid in (", params.getLstAccumpa(), ")");
        KrnBLGTabBase.elenco(hql, args, "g.pkid in (select r.grppers.pkid from GpxDACGrppersresp r where r.anagUnica.pkid in (", params.getLstIdResponsabili(), "))");
        KrnBLGTabBase.filtro(hql, args, "g.pkid = ?", params.getIdGrpPers() == null || params.getIdGrpPers() <= 0 ? null : params.getIdGrpPers());
        List<KrnDACAccumdett> dettagli = this.<KrnDACAccumdett>readCollection(session, hql.append(" order by t.desAccum, g.pkid").toString(), args.toArray()).getList();
        Calendar giorno = Calendar.getInstance();
        giorno.setTime(params.getDtaElab() == null ? new Date() : params.getDtaElab());
        Date inizio = new GregorianCalendar(giorno.get(Calendar.YEAR), Calendar.JANUARY, 1).getTime();
        List<KrnDACWrapperTettigrp> righe = new ArrayList<>();
        for (KrnDACAccumdett dett : dettagli) {
            KrnDACAccumpa tetto = dett.getAccumpa();
            List<Object> capi = readCollection(session, "select r.anagUnica.nominativo from GpxDACGrppersresp r where r.grppers.pkid = ? order by r.pkid",
                    new Object[] {dett.getGrppers().getPkid()}).getList();
            KrnDACWrapperTettigrpG gruppo = new KrnDACWrapperTettigrpG();
            gruppo.setIdGruppo(dett.getGrppers().getPkid());
            gruppo.setDesRaggrupamento(dett.getGrppers().toString());
            gruppo.setSpettante(dett.getQtaSpettanza());
            gruppo.setDesResponsabile(capi.isEmpty() ? null : (String) capi.get(0));
            KrnDACWrapperTettigrp riga = new KrnDACWrapperTettigrp();
            riga.setTetto(tetto);
            riga.setDesTetto(tetto.getDesAccum());
            riga.setCodUnitamis(tetto.getCodUnitamis());
            riga.setDtaInizio(inizio);
            riga.setDtaFine(new GregorianCalendar(giorno.get(Calendar.YEAR), Calendar.DECEMBER, 31).getTime());
            riga.setSpettante(gruppo.getSpettante());
            riga.setFruito(gruppo.getFruito());
            riga.setDisponibile(gruppo.getDisponibile());
            riga.setDacWrapperTettigrpG(gruppo);
            righe.add(riga);
        }
        return paginazione == null ? righe : KrnBLGTabBase.pagina(righe, paginazione.getSkip(), paginazione.getTake());
    }

    /**
     * The ceilings assigned to the person's relationships (of one ceiling, when given) whose period meets the one asked
     * (a missing bound is open), by ceiling and start.
     */
    public List<it.saga.pubblici.presenzeassenze.dac.KrnDACAccumtot> leggiTettiDiPersXInterval(AutCFGUserSession session, Long idPersona, Date dtaIni,
            Date dtaFin, Long idAccumpa) throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select t from KrnDACAccumtot t join fetch t.accumpa join fetch t.raplav r where r.persona.pkid = ?");
        List<Object> args = new ArrayList<>();
        args.add(idPersona);
        if (dtaIni != null) {
            hql.append(" and (t.dtaFine is null or t.dtaFine >= ?)");
            args.add(dtaIni);
        }
        if (dtaFin != null) {
            hql.append(" and (t.dtaInizio is null or t.dtaInizio <= ?)");
            args.add(dtaFin);
        }
        if (idAccumpa != null) {
            hql.append(" and t.accumpa.pkid = ?");
            args.add(idAccumpa);
        }
        return this.<it.saga.pubblici.presenzeassenze.dac.KrnDACAccumtot>readCollection(session,
                hql.append(" order by t.accumpa.desAccum, t.dtaInizio, t.pkid").toString(), args.toArray()).getList();
    }

    /**
     * The entitlement of a ceiling assigned to a relationship over its period, by the ceiling's way of reckoning it.
     * The reckoning is the calculation engine's, which is not rebuilt (plain stand-in): it answers with an error.
     */
    public Double calcSpettanza(AutCFGUserSession session, it.saga.pubblici.presenzeassenze.dac.KrnDACAccumtot accumtot)
            throws SagaException, RemoteException {
        throw new SagaException("calcSpettanza: the calculation engine of the ceilings is not available");
    }

    /** The summary of the ceilings asked, all of it (see leggiRigheForAngular). */
    public List<KrnDACWrapperVisTetti> leggiRighe(AutCFGUserSession session, KrnVisTettiParams params) throws SagaException, RemoteException {
        return leggiRigheForAngular(session, params, null);
    }
}
