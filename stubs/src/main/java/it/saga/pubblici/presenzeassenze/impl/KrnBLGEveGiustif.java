/* Stand-in for the backend library it.saga.*: the business object of the summaries of the justification events, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.dac.GpxDACSort;
import it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif;
import it.saga.pubblici.presenzeassenze.utils.KrnVisEvegiustifParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnBLGEveGiustif extends CdtBLGGenericDBOperation {

    /** Every event the parameters read (see the paged reading). */
    public List<KrnDACEvegiustif> leggiRighe(AutCFGUserSession session, KrnVisEvegiustifParams params, boolean tutti) throws SagaException, RemoteException {
        return leggiRighe(session, params, tutti, null);
    }

    /**
     * The justification events of the cards of the periods (or between the days given), with their card,
     * relationship, person and justification, by name and day unless the page sorts them by its fields: filtered by
     * person, entity, kinds of relationship, justifications and groups of justifications, without the events of no
     * quantity unless asked, only those with a note when asked; the page taken when given. The contract, squaring,
     * organisation chart, meta values and group of persons are not held by the stand-in's relationships, so they do
     * not narrow the reading. The flag (every event) does not change what the stand-in reads.
     */
    public List<KrnDACEvegiustif> leggiRighe(AutCFGUserSession session, KrnVisEvegiustifParams params, boolean tutti, GpxDACPaginazione paginazione)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select e from KrnDACEvegiustif e join fetch e.cartellino c join fetch c.raplav rl join fetch rl.persona p"
                + " join fetch p.anagUnica au join fetch e.giustif g where 1 = 1");
        List<Object> args = new ArrayList<>();
        if (params.getDtaDa() != null || params.getDtaA() != null) {
            KrnBLGTabBase.filtro(hql, args, "e.dtaGiustif >= ?", params.getDtaDa());
            KrnBLGTabBase.filtro(hql, args, "e.dtaGiustif <= ?", params.getDtaA());
        } else if (params.getLstPeriodi() != null && !params.getLstPeriodi().isEmpty()) {
            KrnBLGTabBase.periodi(hql, args, "c", params.getLstPeriodi());
        }
        KrnBLGTabBase.persona(hql, args, params.getIdAnagUnica(), params.getNumMatricola(), params.getNome(), params.getCognome(), params.getCodFiscale(),
                params.getIdEnte());
        KrnBLGTabBase.elenco(hql, args, "rl.tprlav.codTiporl in (", params.getLstCodTiporl(), ")");
        KrnBLGTabBase.elenco(hql, args, "g.pkid in (", params.getLstGiustif(), ")");
        KrnBLGTabBase.elenco(hql, args, "g.pkid in (select v.giustif.pkid from GpxDACValgrgiust v where v.pkid in (", params.getLstValgrgiust(), "))");
        KrnBLGTabBase.filtro(hql, args, "g.pkid in (select v.giustif.pkid from GpxDACValgrgiust v where v.tpgrgiust.pkid = ?)", params.getIdTpgrgiust());
        if (!Boolean.TRUE.equals(params.getFlgQtazero())) {
            hql.append(" and coalesce(e.qtaGiustif, 0) <> 0");
        }
        if (Boolean.TRUE.equals(params.getFlgSoloConNote())) {
            hql.append(" and e.desNote is not null and e.desNote <> ''");
        }
        StringBuilder ordine = new StringBuilder();
        if (paginazione != null && paginazione.getSort() != null) {
            for (GpxDACSort sort : paginazione.getSort()) {
                if (sort.getField() != null && sort.getField().matches("[A-Za-z0-9_.]+")) {
                    ordine.append(ordine.length() == 0 ? "" : ", ").append("e.").append(sort.getField()).append("desc".equalsIgnoreCase(sort.getDir()) ? " desc" : "");
                }
            }
        }
        hql.append(" order by ").append(ordine.length() == 0 ? "au.nominativo, e.dtaGiustif, e.dtaOrainizio" : ordine);
        List<KrnDACEvegiustif> righe = this.<KrnDACEvegiustif>readCollection(session, hql.toString(), args.toArray()).getList();
        return paginazione == null ? righe : KrnBLGTabBase.pagina(righe, paginazione.getSkip(), paginazione.getTake());
    }
}
