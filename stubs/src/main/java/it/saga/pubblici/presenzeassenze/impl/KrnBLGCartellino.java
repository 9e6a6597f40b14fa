/* Stand-in for the backend library it.saga.*: the business object of the attendance cards, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.utils.KrnVisCartParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KrnBLGCartellino extends CdtBLGGenericDBOperation {

    /**
     * The cards of the periods asked for, with their relationship, person, registry entry and line of registry,
     * ordered by name and relationship, so that the cards of one relationship come one after the other. With
     * findAllRL, every relationship that runs in the periods comes too: one that has no card there gets an empty one
     * (no month set). The contract, squaring, organisation chart and group of persons are not held by the
     * stand-in's relationships, so those filters do not narrow the reading.
     */
    public List<KrnDACCartellino> leggiRighe(AutCFGUserSession session, KrnVisCartParams params) throws SagaException, RemoteException {
        List<Object> args = new ArrayList<>();
        StringBuilder periodi = new StringBuilder();
        Date inizio = null;
        Date fine = null;
        for (Object periodo : params.getLstPeriodi()) {
            String testo = periodo.toString().trim();
            int mese = Integer.parseInt(testo.substring(0, testo.lastIndexOf(' ')).trim());
            int anno = Integer.parseInt(testo.substring(testo.lastIndexOf(' ') + 1));
            periodi.append(periodi.length() == 0 ? "(" : " or ").append("(a.qtaMese = ? and a.qtaAnno = ?)");
            args.add(mese);
            args.add(anno);
            Calendar primo = Calendar.getInstance();
            primo.clear();
            primo.set(anno, mese - 1, 1);
            if (inizio == null || primo.getTime().before(inizio)) {
                inizio = primo.getTime();
            }
            primo.set(Calendar.DAY_OF_MONTH, primo.getActualMaximum(Calendar.DAY_OF_MONTH));
            if (fine == null || primo.getTime().after(fine)) {
                fine = primo.getTime();
            }
        }
        if (periodi.length() == 0) {
            return new ArrayList<>();
        }
        periodi.append(")");
        List<Object> argsRl = new ArrayList<>();
        String filtri = filtriRaplav(params, argsRl);
        args.addAll(argsRl);
        StringBuilder hql = new StringBuilder("select a from KrnDACCartellino a join fetch a.raplav rl join fetch rl.persona p"
                + " join fetch p.anagUnica au join fetch p.tplinealav where ").append(periodi).append(filtri);
        if (params.getCodStato() != null) {
            hql.append(" and a.codStato = ?");
            args.add(params.getCodStato());
        }
        if (params.getLstStato() != null && !params.getLstStato().isEmpty()) {
            hql.append(" and a.codStato in (").append(segnaposti(params.getLstStato(), args)).append(")");
        }
        if (params.getLstStatoEscl() != null && !params.getLstStatoEscl().isEmpty()) {
            hql.append(" and (a.codStato is null or a.codStato not in (").append(segnaposti(params.getLstStatoEscl(), args)).append("))");
        }
        hql.append(" order by au.nominativo, rl.pkid, a.qtaAnno, a.qtaMese");
        List<KrnDACCartellino> cartellini = this.<KrnDACCartellino>readCollection(session, hql.toString(), args.toArray()).getList();
        if (Boolean.FALSE.equals(params.getFindAllRL())) {
            return cartellini;
        }
        Map<Long, List<KrnDACCartellino>> perRaplav = new LinkedHashMap<>();
        for (KrnDACCartellino cartellino : cartellini) {
            perRaplav.computeIfAbsent(cartellino.getRaplav().getPkid(), k -> new ArrayList<>()).add(cartellino);
        }
        argsRl.add(0, fine);
        argsRl.add(1, inizio);
        List<GpxDACRaplav> rapporti = this.<GpxDACRaplav>readCollection(session, "select rl from GpxDACRaplav rl join fetch rl.persona p"
                + " join fetch p.anagUnica au join fetch p.tplinealav where rl.dtaInizio <= ? and (rl.dtaFine is null or rl.dtaFine >= ?)"
                + filtri + " order by au.nominativo, rl.pkid", argsRl.toArray()).getList();
        List<KrnDACCartellino> righe = new ArrayList<>();
        for (GpxDACRaplav rapporto : rapporti) {
            List<KrnDACCartellino> suoi = perRaplav.remove(rapporto.getPkid());
            if (suoi == null) {
                KrnDACCartellino vuoto = new KrnDACCartellino();
                vuoto.setRaplav(rapporto);
                righe.add(vuoto);
            } else {
                righe.addAll(suoi);
            }
        }
        for (List<KrnDACCartellino> altri : perRaplav.values()) {
            righe.addAll(altri);
        }
        return righe;
    }

    /** The conditions on the relationship (alias rl, its person p, registry entry au) that the parameters set. */
    private static String filtriRaplav(KrnVisCartParams params, List<Object> args) {
        StringBuilder filtri = new StringBuilder();
        if (params.getIdAnagUnica() != null) {
            filtri.append(" and au.pkid = ?");
            args.add(params.getIdAnagUnica());
        }
        if (params.getNumMatricola() != null) {
            filtri.append(" and rl.numMatricola = ?");
            args.add(params.getNumMatricola());
        }
        if (params.getCognome() != null && !params.getCognome().isEmpty()) {
            filtri.append(" and upper(au.cognome) like ?");
            args.add(params.getCognome().toUpperCase() + "%");
        }
        if (params.getNome() != null && !params.getNome().isEmpty()) {
            filtri.append(" and upper(au.nome) like ?");
            args.add(params.getNome().toUpperCase() + "%");
        }
        if (params.getCodFiscale() != null && !params.getCodFiscale().isEmpty()) {
            filtri.append(" and upper(au.codiceFiscale) = ?");
            args.add(params.getCodFiscale().toUpperCase());
        }
        if (params.getIdEnte() != null) {
            filtri.append(" and p.enteaz.pkid = ?");
            args.add(params.getIdEnte());
        }
        if (params.getLstTpRaplav() != null && !params.getLstTpRaplav().isEmpty()) {
            filtri.append(" and rl.tprlav.codTiporl in (").append(segnaposti(params.getLstTpRaplav(), args)).append(")");
        }
        return filtri.toString();
    }

    private static String segnaposti(List<?> valori, List<Object> args) {
        StringBuilder segni = new StringBuilder();
        for (Object valore : valori) {
            segni.append(segni.length() == 0 ? "?" : ", ?");
            args.add(valore);
        }
        return segni.toString();
    }
}
