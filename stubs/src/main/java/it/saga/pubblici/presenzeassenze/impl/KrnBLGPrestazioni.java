/* Stand-in for the backend library it.saga.*: the business object of the summaries of the services, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.dac.GpxDACSort;
import it.saga.pubblici.presenzeassenze.utils.KrnVisPrestazioniParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnBLGPrestazioni extends CdtBLGGenericDBOperation {

    /** Every service the parameters read (see the paged reading). */
    public List<Object> leggiRighe(AutCFGUserSession session, KrnVisPrestazioniParams params, boolean tutti) throws SagaException, RemoteException {
        return leggiRighe(session, params, tutti, null);
    }

    /**
     * The services of days (tpPrest GIO: KrnDACPrestdigio) or of periods (KrnDACPrestdiper) of the cards of the
     * periods (of the days, for the services of days, when given), with their card, relationship, person and
     * justification, by name unless the page sorts them by its fields: filtered by person, entity, kinds of
     * relationship, justifications and groups of justifications, only those calculated unlike confirmed when asked,
     * without those of no confirmed quantity unless asked; the page taken when given. The contract, squaring,
     * organisation chart, meta values, group of persons and the kind of confirmation are not held by the stand-in's
     * entities, so they do not narrow the reading. The flag (every service) does not change what the stand-in reads.
     */
    public List<Object> leggiRighe(AutCFGUserSession session, KrnVisPrestazioniParams params, boolean tutti, GpxDACPaginazione paginazione)
            throws SagaException, RemoteException {
        boolean giorno = "GIO".equalsIgnoreCase(params.getTpPrest());
        StringBuilder hql = new StringBuilder("select s from " + (giorno ? "KrnDACPrestdigio" : "KrnDACPrestdiper") + " s join fetch s.cartellino c join fetch c.raplav rl"
                + " join fetch rl.persona p join fetch p.anagUnica au join fetch s.giustif g where 1 = 1");
        List<Object> args = new ArrayList<>();
        if (giorno && (params.getDtaDa() != null || params.getDtaA() != null)) {
            KrnBLGTabBase.filtro(hql, args, "s.dtaValidita >= ?", params.getDtaDa());
            KrnBLGTabBase.filtro(hql, args, "s.dtaValidita <= ?", params.getDtaA());
        } else if (params.getLstPeriodi() != null && !params.getLstPeriodi().isEmpty()) {
            KrnBLGTabBase.periodi(hql, args, "c", params.getLstPeriodi());
        }
        KrnBLGTabBase.persona(hql, args, params.getIdAnagUnica(), params.getNumMatricola(), params.getNome(), params.getCognome(), params.getCodFiscale(),
                params.getIdEnte());
        KrnBLGTabBase.elenco(hql, args, "rl.tprlav.codTiporl in (", params.getLstTpRapLav(), ")");
        KrnBLGTabBase.elenco(hql, args, "g.pkid in (", params.getLstGiustif(), ")");
        KrnBLGTabBase.elenco(hql, args, "g.pkid in (select v.giustif.pkid from GpxDACValgrgiust v where v.pkid in (", params.getLstValgrgiust(), "))");
        KrnBLGTabBase.filtro(hql, args, "g.pkid in (select v.giustif.pkid from GpxDACValgrgiust v where v.tpgrgiust.pkid = ?)", params.getIdTpgrgiust());
        if (Boolean.TRUE.equals(params.getFlgCalcDivConf())) {
            hql.append(" and coalesce(s.qtaCalc, 0) <> coalesce(s.qtaConf, 0)");
        }
        if (!Boolean.TRUE.equals(params.getFlgPrestQta0())) {
            hql.append(" and coalesce(s.qtaConf, 0) <> 0");
        }
        StringBuilder ordine = new StringBuilder();
        if (paginazione != null && paginazione.getSort() != null) {
            for (GpxDACSort sort : paginazione.getSort()) {
                if (sort.getField() != null && sort.getField().matches("[A-Za-z0-9_.]+")) {
                    ordine.append(ordine.length() == 0 ? "" : ", ").append("s.").append(sort.getField()).append("desc".equalsIgnoreCase(sort.getDir()) ? " desc" : "");
                }
            }
        }
        hql.append(" order by ").append(ordine.length() == 0 ? "au.nominativo, c.qtaAnno, c.qtaMese, s.pkid" : ordine);
        List<Object> righe = readCollection(session, hql.toString(), args.toArray()).getList();
        return paginazione == null ? righe : KrnBLGTabBase.pagina(righe, paginazione.getSkip(), paginazione.getTake());
    }
}
