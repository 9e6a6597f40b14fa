/* Stand-in for the backend library it.saga.*: the business object of the anomalies that the calculation leaves on the cards, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.dac.GpxDACSort;
import it.saga.pubblici.presenzeassenze.utils.KrnVisAnomalieParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KrnBLGAnomalia extends CdtBLGGenericDBOperation {

    /**
     * The anomalies of the cards of the periods (or between the days given), by name and day unless the page sorts
     * them by their fields; filtered by person, entity, kind of error, severity, errors and justifications, only those
     * without a justification when asked; the page taken when given. Counted (one Integer) when asked; without
     * parameters nothing is read. With the entity's kind of meta value of the summaries, the anomalies themselves with
     * their card, relationship and person; else a row of columns: the anomaly; the card's month, pkid, year and state;
     * the relationship's pkid, the person's name; the serial number twice; surname, name, birth date, fiscal code;
     * the error's kind, severity and description; description, days flag, code and system flag of the span's
     * justification and of the day's; the registry's pkid and the person. The contract, squaring, organisation chart,
     * meta values, group of persons and filter of quantities are not held by the stand-in's cards, so they do not
     * narrow the reading. The second flag does not change what the stand-in reads.
     */
    public List leggiRighe(AutCFGUserSession session, KrnVisAnomalieParams params, boolean conta, boolean tutti, GpxDACPaginazione paginazione)
            throws SagaException, RemoteException {
        if (params == null) {
            return conta ? Collections.singletonList(0) : new ArrayList<>();
        }
        boolean entita = params.getDacTpmetaInfoRiep() != null && params.getDacTpmetaInfoRiep().getCodTpmeta() != null;
        StringBuilder hql = new StringBuilder(entita || conta
                ? "select a from KrnDACAnomalia a join fetch a.cartellino c join fetch c.raplav rl join fetch rl.persona p join fetch p.anagUnica au"
                        + " join fetch a.errore er left join fetch a.giustiffas gf left join fetch a.giustifgiu gg where 1 = 1"
                : "select a, c.qtaMese, c.pkid, c.qtaAnno, c.codStato, rl.pkid, au.nominativo, rl.numMatricola, rl.numMatricola, au.cognome, au.nome,"
                        + " au.dataNascita, au.codiceFiscale, er.codTipoerr, er.codSeverita, er.desErrore, gf.desGiustif, gf.flgGiorni, gf.codGiustif,"
                        + " gf.flgSistema, gg.desGiustif, gg.flgGiorni, gg.codGiustif, gg.flgSistema, au.pkid, p from KrnDACAnomalia a join a.cartellino c"
                        + " join c.raplav rl join rl.persona p join p.anagUnica au join a.errore er left join a.giustiffas gf left join a.giustifgiu gg where 1 = 1");
        List<Object> args = new ArrayList<>();
        if (params.getDtaDa() != null || params.getDtaA() != null) {
            KrnBLGTabBase.filtro(hql, args, "a.dtaValidita >= ?", params.getDtaDa());
            KrnBLGTabBase.filtro(hql, args, "a.dtaValidita <= ?", params.getDtaA());
        } else if (params.getLstPeriodi() != null && !params.getLstPeriodi().isEmpty()) {
            KrnBLGTabBase.periodi(hql, args, "c", params.getLstPeriodi());
        }
        KrnBLGTabBase.persona(hql, args, params.getIdAnagUnica(), params.getNumMatricola(), params.getNome(), params.getCognome(), params.getCodFiscale(),
                params.getIdEnte());
        KrnBLGTabBase.elenco(hql, args, "rl.tprlav.pkid in (", params.getLstTpRaplav(), ")");
        KrnBLGTabBase.filtro(hql, args, "er.codTipoerr = ?", params.getCodTipoerr());
        KrnBLGTabBase.filtro(hql, args, "er.codSeverita = ?", params.getCodSeverita());
        KrnBLGTabBase.elenco(hql, args, "er.pkid in (", params.getLstErrori(), ")");
        if (params.getLstGiustif() != null && !params.getLstGiustif().isEmpty()) {
            StringBuilder segnaposti = new StringBuilder();
            for (Object giustif : params.getLstGiustif()) {
                segnaposti.append(segnaposti.length() == 0 ? "?" : ", ?");
                args.add(giustif);
            }
            args.addAll(params.getLstGiustif());
            hql.append(" and (gf.pkid in (").append(segnaposti).append(") or gg.pkid in (").append(segnaposti).append("))");
        }
        if (Boolean.TRUE.equals(params.getFlgNoGiustif())) {
            hql.append(" and gf.pkid is null and gg.pkid is null");
        }
        StringBuilder ordine = new StringBuilder();
        if (paginazione != null && paginazione.getSort() != null) {
            for (GpxDACSort sort : paginazione.getSort()) {
                if (sort.getField() != null && sort.getField().matches("[A-Za-z0-9_.]+")) {
                    ordine.append(ordine.length() == 0 ? "" : ", ").append("a.").append(sort.getField()).append("desc".equalsIgnoreCase(sort.getDir()) ? " desc" : "");
                }
            }
        }
        hql.append(" order by ").append(ordine.length() == 0 ? "au.nominativo, a.dtaValidita, a.dtaInizio" : ordine);
        List righe = readCollection(session, hql.toString(), args.toArray()).getList();
        if (conta) {
            return Collections.singletonList(righe.size());
        }
        return paginazione == null ? righe : KrnBLGTabBase.pagina(righe, paginazione.getSkip(), paginazione.getTake());
    }
}
