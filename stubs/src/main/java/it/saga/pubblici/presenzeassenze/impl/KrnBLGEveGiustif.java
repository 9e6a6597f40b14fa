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
            filtro(hql, args, "e.dtaGiustif >= ?", params.getDtaDa());
            filtro(hql, args, "e.dtaGiustif <= ?", params.getDtaA());
        } else if (params.getLstPeriodi() != null && !params.getLstPeriodi().isEmpty()) {
            StringBuilder periodi = new StringBuilder();
            for (Object periodo : params.getLstPeriodi()) {
                String testo = periodo.toString().trim();
                periodi.append(periodi.length() == 0 ? "" : " or ").append("(c.qtaMese = ? and c.qtaAnno = ?)");
                args.add(Integer.valueOf(testo.substring(0, testo.lastIndexOf(' ')).trim()));
                args.add(Integer.valueOf(testo.substring(testo.lastIndexOf(' ') + 1)));
            }
            hql.append(" and (").append(periodi).append(")");
        }
        filtro(hql, args, "au.pkid = ?", params.getIdAnagUnica());
        filtro(hql, args, "rl.numMatricola = ?", params.getNumMatricola());
        filtro(hql, args, "upper(au.nome) like ?", params.getNome() == null ? null : params.getNome().toUpperCase() + "%");
        filtro(hql, args, "upper(au.cognome) like ?", params.getCognome() == null ? null : params.getCognome().toUpperCase() + "%");
        filtro(hql, args, "upper(au.codiceFiscale) = ?", params.getCodFiscale() == null ? null : params.getCodFiscale().toUpperCase());
        filtro(hql, args, "p.enteaz.pkid = ?", params.getIdEnte());
        elenco(hql, args, "rl.tprlav.codTiporl", params.getLstCodTiporl());
        elenco(hql, args, "g.pkid", params.getLstGiustif());
        elenco(hql, args, "g.pkid in (select v.giustif.pkid from GpxDACValgrgiust v where v.pkid", params.getLstValgrgiust());
        if (params.getLstValgrgiust() != null && !params.getLstValgrgiust().isEmpty()) {
            hql.append(")");
        }
        filtro(hql, args, "g.pkid in (select v.giustif.pkid from GpxDACValgrgiust v where v.tpgrgiust.pkid = ?)", params.getIdTpgrgiust());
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
        if (paginazione == null || paginazione.getSkip() == null || paginazione.getTake() == null) {
            return righe;
        }
        int da = Math.min(paginazione.getSkip(), righe.size());
        return new ArrayList<>(righe.subList(da, Math.min(da + paginazione.getTake(), righe.size())));
    }

    private static void filtro(StringBuilder hql, List<Object> args, String condizione, Object valore) {
        if (valore != null) {
            hql.append(" and ").append(condizione);
            args.add(valore);
        }
    }

    private static void elenco(StringBuilder hql, List<Object> args, String campo, List<?> valori) {
        if (valori != null && !valori.isEmpty()) {
            hql.append(" and ").append(campo).append(" in (");
            for (int i = 0; i < valori.size(); i++) {
                hql.append(i == 0 ? "?" : ", ?");
                args.add(valori.get(i));
            }
            hql.append(")");
        }
    }
}
