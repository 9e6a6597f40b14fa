/* Stand-in for the backend library it.saga.*: the business object of the clockings, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav;
import it.saga.pubblici.presenzeassenze.utils.KrnVisTimbratureParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnBLGTimbrature extends CdtBLGGenericDBOperation {

    /**
     * The clockings of the cards between the days asked (those of the periods' cards when no days are given), with
     * their card, relationship and person, by name, time and order: filtered by person, entity, clock, kind of
     * measure, badge class and reason, by whether inserted automatically, and by each kind of change ("IN" only
     * those so, "NOTIN" only those not): time, in/out, reason changed, cancelled, error of severity 0, 1 or 2, with
     * a reason. Paged (skip, take) when asked. The contract, squaring, group of persons and the pairing of the
     * clockings are not held by the stand-in's entities, so they do not narrow the reading.
     */
    public List<KrnDACTimbrlav> leggiRighe(AutCFGUserSession session, KrnVisTimbratureParams params, boolean paginata, Integer skip, Integer take)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select t from KrnDACTimbrlav t join fetch t.cartellino c join fetch c.raplav rl join fetch rl.persona p"
                + " join fetch p.anagUnica au left join fetch t.cautimbra left join fetch t.orolobadge ob left join fetch t.errore er where 1 = 1");
        List<Object> args = new ArrayList<>();
        KrnBLGTabBase.filtro(hql, args, "t.dtaTimbratura >= ?", params.getDtaInizio());
        KrnBLGTabBase.filtro(hql, args, "t.dtaTimbratura <= ?", params.getDtaFine());
        if (params.getDtaInizio() == null && params.getLstPeriodi() != null && !params.getLstPeriodi().isEmpty()) {
            KrnBLGTabBase.periodi(hql, args, "c", params.getLstPeriodi());
        }
        KrnBLGTabBase.persona(hql, args, params.getIdAnagUnica(), params.getNumMatricola(), params.getNome(), params.getCognome(), params.getCodFiscale(),
                params.getIdEnte());
        KrnBLGTabBase.elenco(hql, args, "ob.orologio.pkid in (", params.getLstOrologio(), ")");
        KrnBLGTabBase.elenco(hql, args, "ob.tpmisura.pkid in (", params.getLstTpmisura(), ")");
        KrnBLGTabBase.elenco(hql, args, "ob.clsbadge.pkid in (", params.getLstClsbadge(), ")");
        KrnBLGTabBase.elenco(hql, args, "t.cautimbra.pkid in (", params.getLstCautimbra(), ")");
        KrnBLGTabBase.filtro(hql, args, "t.flgInsautomatico = ?", params.getFlgInsautomatico());
        inNotin(hql, params.getInNotinModificaOra(), "(t.dtaTimborig is not null and t.dtaTimborig <> t.dtaTimbratura)");
        inNotin(hql, params.getInNotinModificaEu(), "(t.codEuorig is not null and t.codEuorig <> t.codEu)");
        inNotin(hql, params.getInNotinModificaCausale(), "(t.cautimbraorig is not null and (t.cautimbra is null or t.cautimbraorig.pkid <> t.cautimbra.pkid))");
        inNotin(hql, params.getInNotinAnnulla(), "(t.flgAnnullata is not null and t.flgAnnullata = true)");
        inNotin(hql, params.getInNotinErrore0(), "(er.codSeverita is not null and er.codSeverita = '0')");
        inNotin(hql, params.getInNotinErrore1(), "(er.codSeverita is not null and er.codSeverita = '1')");
        inNotin(hql, params.getInNotinErrore2(), "(er.codSeverita is not null and er.codSeverita = '2')");
        inNotin(hql, params.getInNotinCausali(), "t.cautimbra is not null");
        hql.append(" order by au.nominativo, t.dtaTimbratura, t.qtaOrder");
        List<KrnDACTimbrlav> righe = this.<KrnDACTimbrlav>readCollection(session, hql.toString(), args.toArray()).getList();
        return paginata ? KrnBLGTabBase.pagina(righe, skip, take) : righe;
    }

    private static void inNotin(StringBuilder hql, String inNotin, String condizione) {
        if ("IN".equalsIgnoreCase(inNotin)) {
            hql.append(" and ").append(condizione);
        } else if ("NOTIN".equalsIgnoreCase(inNotin)) {
            hql.append(" and not ").append(condizione);
        }
    }

    /** Whether the entity lets a clocking be moved to the day before or after (its setting KRNTIMBAVIND, "1"). */
    public boolean isTimbrAvantiIndietro(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        List<it.saga.pubblici.presenzeassenze.dac.KrnDACInfo> info = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class)
                .leggiInfo(session, idEnte, "KRNTIMBAVIND");
        return !info.isEmpty() && "1".equals(info.get(0).getCodValinfo());
    }
}
