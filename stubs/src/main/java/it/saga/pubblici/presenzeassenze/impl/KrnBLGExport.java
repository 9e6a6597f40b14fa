/* Stand-in for the backend library it.saga.*: the business object of the export of the pay items, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDettgiustxcontrvox;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif;
import it.saga.pubblici.presenzeassenze.dac.KrnDACExport;
import it.saga.pubblici.presenzeassenze.utils.KrnExportParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class KrnBLGExport extends CdtBLGGenericDBOperation {

    /**
     * The rows to export: the quantities of the justification events of the cards of the months, summed by
     * relationship, month and the pay item (or external code) each justification is exported to, by name and month;
     * filtered by person, entity, kinds of relationship, group of justifications, pay items and external codes chosen;
     * the page taken when given. The contract, squaring, organisation chart, meta values and group of persons are not
     * held by the stand-in's relationships, so they do not narrow the reading.
     */
    public List<KrnDACExport> creaExport(AutCFGUserSession session, KrnExportParams params, GpxDACPaginazione paginazione)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select e, d from KrnDACEvegiustif e join fetch e.cartellino c join fetch c.raplav rl"
                + " join fetch rl.persona p join fetch p.anagUnica au, GpxDACDettgiustxcontrvox d left join fetch d.voce where d.giustif.pkid = e.giustif.pkid");
        List<Object> args = new ArrayList<>();
        filtri(hql, args, params, "c.qtaMese = ? and c.qtaAnno = ?");
        if (params.getTpgrgiust() != null) {
            KrnBLGTabBase.filtro(hql, args, "e.giustif.pkid in (select v.giustif.pkid from GpxDACValgrgiust v where v.tpgrgiust.pkid = ?)",
                    params.getTpgrgiust().getPkid());
        }
        hql.append(" order by au.nominativo, rl.pkid, c.qtaAnno, c.qtaMese");
        Map<String, KrnDACExport> righe = new LinkedHashMap<>();
        for (Object riga : readCollection(session, hql.toString(), args.toArray()).getList()) {
            KrnDACEvegiustif evento = (KrnDACEvegiustif) ((Object[]) riga)[0];
            GpxDACDettgiustxcontrvox voce = (GpxDACDettgiustxcontrvox) ((Object[]) riga)[1];
            Date inizio = CmnDateUtil.newDate(evento.getCartellino().getQtaAnno(), evento.getCartellino().getQtaMese(), 1);
            String chiave = evento.getCartellino().getRaplav().getPkid() + "|" + inizio.getTime() + "|"
                    + (voce.getVoce() == null ? null : voce.getVoce().getPkid()) + "|" + voce.getCodVoceext();
            KrnDACExport export = righe.get(chiave);
            if (export == null) {
                export = new KrnDACExport();
                export.setRaplav(evento.getCartellino().getRaplav());
                export.setDtaInizio(inizio);
                export.setDtaFine(CmnDateUtil.getLastDayOfMonth(inizio));
                export.setVoce(voce.getVoce());
                export.setCodVoceext(voce.getCodVoceext());
                export.setQtaExport(0d);
                export.setFlgExported(false);
                righe.put(chiave, export);
            }
            export.setQtaExport(export.getQtaExport() + (evento.getQtaGiustif() == null ? 0d : evento.getQtaGiustif()));
        }
        List<KrnDACExport> lista = new ArrayList<>(righe.values());
        return paginazione == null ? lista : KrnBLGTabBase.pagina(lista, paginazione.getSkip(), paginazione.getTake());
    }

    /** The rows exported of the months, persons, pay items and external codes chosen, by name and month; the page taken when given. */
    public List<KrnDACExport> readExported(AutCFGUserSession session, KrnExportParams params, GpxDACPaginazione paginazione)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select d from KrnDACExport d join fetch d.raplav rl join fetch rl.persona p join fetch p.anagUnica au"
                + " left join fetch d.voce where d.flgExported = true");
        List<Object> args = new ArrayList<>();
        filtri(hql, args, params, null);
        hql.append(" order by au.nominativo, rl.pkid, d.dtaInizio");
        List<KrnDACExport> lista = this.<KrnDACExport>readCollection(session, hql.toString(), args.toArray()).getList();
        return paginazione == null ? lista : KrnBLGTabBase.pagina(lista, paginazione.getSkip(), paginazione.getTake());
    }

    /** The rows to export saved as exported, in one transaction; a row exported before (same relationship, month, pay item and code) takes the new quantity. */
    public void saveExport(AutCFGUserSession session, KrnExportParams params) throws SagaException, RemoteException {
        List<KrnDACExport> esportate = readExported(session, params, null);
        List<KrnDACExport> daSalvare = new ArrayList<>();
        for (KrnDACExport riga : creaExport(session, params, null)) {
            KrnDACExport salvata = riga;
            for (KrnDACExport prima : esportate) {
                if (prima.getRaplav().getPkid().equals(riga.getRaplav().getPkid()) && prima.getDtaInizio().getTime() == riga.getDtaInizio().getTime()
                        && Objects.equals(prima.getVoce() == null ? null : prima.getVoce().getPkid(), riga.getVoce() == null ? null : riga.getVoce().getPkid())
                        && Objects.equals(prima.getCodVoceext(), riga.getCodVoceext())) {
                    prima.setQtaExport(riga.getQtaExport());
                    prima.setUpdated();
                    salvata = prima;
                }
            }
            salvata.setFlgExported(true);
            daSalvare.add(salvata);
        }
        updateCollection(session, daSalvare);
    }

    /** -1 when none of the rows chosen was exported yet, else how many were. */
    public Integer verifyExport(AutCFGUserSession session, KrnExportParams params) throws SagaException, RemoteException {
        int esportate = readExported(session, params, null).size();
        return esportate == 0 ? -1 : esportate;
    }

    /** The months (on the card's month and year, or on the exported row's first day when no card condition is given), person, kinds of relationship, pay items and codes. */
    private static void filtri(StringBuilder hql, List<Object> args, KrnExportParams params, String meseCartellino) {
        if (params.getLstPeriodi() != null && !params.getLstPeriodi().isEmpty()) {
            StringBuilder mesi = new StringBuilder();
            for (Object periodo : params.getLstPeriodi()) {
                String[] parti = periodo.toString().trim().split(" +");
                int mese = Integer.parseInt(parti[0]);
                int anno = Integer.parseInt(parti[1]);
                mesi.append(mesi.length() == 0 ? "" : " or ").append("(").append(meseCartellino == null ? "d.dtaInizio = ?" : meseCartellino).append(")");
                if (meseCartellino == null) {
                    args.add(CmnDateUtil.newDate(anno, mese, 1));
                } else {
                    args.add(mese);
                    args.add(anno);
                }
            }
            hql.append(" and (").append(mesi).append(")");
        }
        KrnBLGTabBase.persona(hql, args, params.getIdAnagUnica(), params.getNumMatricola(), params.getNome(), params.getCognome(), params.getCodFiscale(),
                params.getIdEnte());
        KrnBLGTabBase.elenco(hql, args, "rl.tprlav.codTiporl in (", params.getLstCodTiporl(), ")");
        KrnBLGTabBase.elenco(hql, args, "d.voce.numVoce in (", params.getLstVoci(), ")");
        KrnBLGTabBase.elenco(hql, args, "d.codVoceext in (", params.getLstVociExt(), ")");
    }
}
