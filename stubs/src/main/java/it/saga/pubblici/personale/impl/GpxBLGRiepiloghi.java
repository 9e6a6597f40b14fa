/* Stand-in for the backend library it.saga.*: the business object of the summaries of the pay slips, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACVoxced;
import it.saga.pubblici.personale.reports.params.GpxDACRiepRCFParams;
import it.saga.pubblici.personale.utils.GpxRiepiloghiParams;
import it.saga.pubblici.personale.utils.GpxUtilGrpPers;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class GpxBLGRiepiloghi extends CdtBLGGenericDBOperation {

    /** The columns of a summary over the runs chosen (pkids), in their order: a list a column, whose first element is its run. */
    public List<List<Object>> leggiNumColonne(AutCFGUserSession session, List<Long> lstElab) throws SagaException, RemoteException {
        List<List<Object>> colonne = new ArrayList<>();
        for (Long idElab : lstElab) {
            colonne.add(new ArrayList<Object>(Collections.singletonList(read(session, new GpxDACElab(), idElab))));
        }
        return colonne;
    }

    /** The columns of a summary over the runs of the first one's pay group from the first to the last, by year and progressive. */
    public List<List<Object>> leggiNumColonne(AutCFGUserSession session, GpxDACElab elabIni, GpxDACElab elabFin) throws SagaException, RemoteException {
        List<Long> lstElab = readCollection(session, "select e.pkid from GpxDACElab e where e.grppaga = ? and e.qtaAnnoelab * 1000 + e.qtaProgelab "
                + "between ? and ? order by e.qtaAnnoelab, e.qtaProgelab", elabIni.getGrppaga(), elabIni.getQtaAnnoelab() * 1000 + elabIni.getQtaProgelab(),
                elabFin.getQtaAnnoelab() * 1000 + elabFin.getQtaProgelab()).getList();
        return leggiNumColonne(session, lstElab);
    }

    /** The pay slips of the summary's runs that pass its filters, a relationship's together, with their relationship, person and run. */
    public List<GpxDACCedolino> leggiRighe(AutCFGUserSession session, GpxRiepiloghiParams params) throws SagaException, RemoteException {
        List<Object> valori = new ArrayList<Object>();
        String where = condizioni(session, params, valori);
        return readCollection(session, "select c from GpxDACCedolino c join fetch c.raplav r join fetch r.persona p join fetch p.anagUnica a "
                + "join fetch c.elab e " + where + " order by r.pkid, e.qtaAnnoelab, e.qtaProgelab, e.pkid", valori.toArray()).getList();
    }

    /** The pay slips of the summary's totals: the same as its rows. */
    public List<GpxDACCedolino> leggiRigheTot(AutCFGUserSession session, GpxRiepiloghiParams params) throws SagaException, RemoteException {
        return leggiRighe(session, params);
    }

    /**
     * The query of the pkids of the summary's closed pay slips (state 2, the ones its grids show) and its values, one a
     * placeholder: the two elements that the totals' grids put in their own query.
     */
    public List<Object> prepareQueryIn(AutCFGUserSession session, GpxRiepiloghiParams params) throws SagaException, RemoteException {
        List<Object> valori = new ArrayList<Object>();
        String where = condizioni(session, params, valori);
        List<Object> queryIn = new ArrayList<Object>();
        queryIn.add("select c.pkid from GpxDACCedolino c join c.raplav r join r.persona p join p.anagUnica a join c.elab e " + where
                + " and c.codStato = '2'");
        queryIn.add(valori);
        return queryIn;
    }

    /** The where clause of the summary's pay slips (aliases c, r, p, a, e), its values added one a placeholder. */
    private static String condizioni(AutCFGUserSession session, GpxRiepiloghiParams params, List<Object> valori) throws SagaException {
        StringBuilder hql = new StringBuilder("where");
        in(hql, valori, " e.pkid", params.getLstElab());
        in(hql, valori, " and e.grppaga.pkid", params.getGrpPaga());
        in(hql, valori, " and e.entecontr.pkid", params.getEnteContr());
        in(hql, valori, " and r.tprlav.pkid", params.getTprlav());
        // the person's value of the meta type on the run's value date, or on the relationship's end when that comes first
        String data = "(case when e.dtaValuta <= r.dtaFine then e.dtaValuta else r.dtaFine end)";
        if (!pkid(params.getMetaval()).isEmpty()) {
            hql.append(" and exists (select cur from GpxDACCurriculum cur where cur.persona = p and cur.dtaInizio <= ").append(data)
                    .append(" and cur.dtaFine >= ").append(data);
            in(hql, valori, " and cur.metaval.pkid", params.getMetaval());
            hql.append(")");
        }
        if ("S".equals(params.getTpDip())) {
            hql.append(" and r.dtaInizio <= e.dtaValuta and r.dtaFine >= e.dtaValuta");
        } else if ("C".equals(params.getTpDip())) {
            hql.append(" and (r.dtaFine < e.dtaValuta or r.dtaInizio > e.dtaValuta)");
        }
        uguale(hql, valori, " and a.pkid = ?", params.getIdAnagUnica());
        uguale(hql, valori, " and r.numMatricola = ?", params.getMatricola());
        uguale(hql, valori, " and upper(a.cognome) like ?", vuoto(params.getCognome()) ? null : params.getCognome().toUpperCase() + "%");
        StringBuilder voci = new StringBuilder();
        uguale(voci, valori, " and v.qtaAnno = ?", params.getAnnoVoci());
        uguale(voci, valori, " and v.qtaMese = ?", params.getMeseVoci());
        in(voci, valori, " and v.voce.numVoce", params.getNumVoci());
        if (!pkid(params.getValGrvox()).isEmpty()) {
            voci.append(" and exists (select g from GpxDACGrpvox g where g.vervoce.voce = v.voce");
            in(voci, valori, " and g.valgrvox.pkid", params.getValGrvox());
            voci.append(")");
        }
        uguale(voci, valori, " and upper(v.desVoceorig) like ?", vuoto(params.getDesVoce()) ? null : "%" + params.getDesVoce().toUpperCase() + "%");
        if (voci.length() > 0) {
            hql.append(" and exists (select v from GpxDACVoxced v where v.cedolino = c").append(voci).append(")");
        }
        StringBuilder contributi = new StringBuilder();
        if (params.getAnnoContributi() != null && params.getMeseContributi() != null) {
            // the contributions whose span holds that month
            Integer mese = params.getAnnoContributi() * 100 + params.getMeseContributi();
            uguale(contributi, valori, " and year(s.dtaInizio) * 100 + month(s.dtaInizio) <= ?", mese);
            uguale(contributi, valori, " and year(s.dtaFine) * 100 + month(s.dtaFine) >= ?", mese);
        } else {
            uguale(contributi, valori, " and s.qtaAnnocomp = ?", params.getAnnoContributi());
        }
        in(contributi, valori, " and s.contrib.pkid", params.getContributi());
        uguale(contributi, valori, " and upper(s.desContributo) like ?", vuoto(params.getDesContributo()) ? null : "%" + params.getDesContributo().toUpperCase() + "%");
        uguale(contributi, valori, " and upper(s.codIstituto) = ?", vuoto(params.getCodIstituto()) ? null : params.getCodIstituto().toUpperCase());
        if (contributi.length() > 0) {
            hql.append(" and exists (select s from GpxDACSocced s where s.cedolino = c").append(contributi).append(")");
        }
        StringBuilder tassazione = new StringBuilder();
        uguale(tassazione, valori, " and f.qtaAnno = ?", params.getAnnoTassazione());
        uguale(tassazione, valori, " and f.codTipotass = ?", params.getTipotass() == null ? null : params.getTipotass().getCodTipotass());
        if (tassazione.length() > 0) {
            hql.append(" and exists (select f from GpxDACFisced f where f.cedolino = c").append(tassazione).append(")");
        }
        if (params.getIdGrppers() != null && params.getIdEnteaz() != null) {
            List<List<Long>> persone = GpxUtilGrpPers.caricaListaGrppers(session, params.getIdEnteaz(), null,
                    params.getIdGrppers() == 0 ? null : params.getIdGrppers(), true, 1, null, false);
            String clausola = GpxUtilGrpPers.whereGrppers(" p.pkid ", persone);
            if (!clausola.isEmpty()) {
                hql.append(clausola);
                for (List<Long> ids : persone) {
                    valori.addAll(ids);
                }
            }
        }
        return hql.toString();
    }

    private static boolean vuoto(String testo) {
        return testo == null || testo.trim().isEmpty();
    }

    private static void uguale(StringBuilder hql, List<Object> valori, String condizione, Object valore) {
        if (valore != null) {
            hql.append(condizione);
            valori.add(valore);
        }
    }

    /** Keeps the field among the pkids of the list; an empty list keeps all, but for the runs, which keep none. */
    private static void in(StringBuilder hql, List<Object> valori, String campo, List lista) {
        List<Long> pkid = pkid(lista);
        if (!pkid.isEmpty() || campo.equals(" e.pkid")) {
            hql.append(campo).append(pkid.isEmpty() ? " is null" : " in (" + String.join(", ", Collections.nCopies(pkid.size(), "?")) + ")");
            valori.addAll(pkid);
        }
    }

    /** The pkids of a list of entities, pkids, or lists of them, as the callers hand them in. */
    private static List<Long> pkid(Object lista) {
        List<Long> pkid = new ArrayList<Long>();
        aggiungiPkid(pkid, lista);
        return pkid;
    }

    private static void aggiungiPkid(List<Long> pkid, Object valore) {
        if (valore instanceof java.util.Collection) {
            for (Object elemento : (java.util.Collection<?>) valore) {
                aggiungiPkid(pkid, elemento);
            }
        } else if (valore instanceof it.saga.library.commonDataTypes.CdtDACPkBaseClass) {
            pkid.add(((it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>) valore).getPkid());
        } else if (valore instanceof java.util.Map && ((java.util.Map<?, ?>) valore).get("pkid") instanceof Number) {
            pkid.add(((Number) ((java.util.Map<?, ?>) valore).get("pkid")).longValue());
        } else if (valore instanceof Number) {
            pkid.add(((Number) valore).longValue());
        }
    }

    /**
     * The print of a summary (plain stand-in of the report engine, which is not rebuilt): a text document named by the
     * print's code, a line for the entity, the print's filters and each of its parameters, then a line for each pay slip
     * printed (its employee, number, run and net), those of the employee asked (number, surname, identifier of the
     * register entry: -1, "" or -1 for all), read from the pkids or the filters of the summary that the parameters hold.
     */
    public RepDACDocument stampaRcf(AutCFGUserSession session, GpxDACRiepRCFParams params, Long idEnte, String filtroRL, String tipoDip,
            String filtroTM, String tipoRaggr, String elabCover, String frameCode, String ente, Date now, Integer matricola, String cognome,
            Long identificativo) throws SagaException, RemoteException {
        StringBuilder testo = new StringBuilder("gpx.Riep").append(frameCode).append('\n').append("ente=").append(ente).append('\n')
                .append("filtroRL=").append(filtroRL).append('\n').append("tipoDip=").append(tipoDip).append('\n').append("filtroTM=")
                .append(filtroTM).append('\n').append("tipoRaggr=").append(tipoRaggr).append('\n').append("elabCover=").append(elabCover)
                .append('\n');
        for (java.util.Map.Entry<String, Object> parametro : params.entrySet()) {
            if (!"lstCedolini".equals(parametro.getKey())) {
                testo.append(parametro.getKey()).append('=').append(parametro.getValue()).append('\n');
            }
        }
        for (GpxDACCedolino cedolino : cedoliniStampa(session, params.get("lstCedolini"))) {
            GpxDACRaplav raplav = cedolino.getRaplav();
            An1DACAnagrafeUnica anagrafe = raplav.getPersona().getAnagUnica();
            if ((matricola == null || matricola == -1 || matricola.equals(raplav.getNumMatricola()))
                    && (vuoto(cognome) || (anagrafe.getCognome() != null && anagrafe.getCognome().toUpperCase().startsWith(cognome.toUpperCase())))
                    && (identificativo == null || identificativo == -1 || identificativo.equals(anagrafe.getPkid()))) {
                testo.append(anagrafe.getNominativo()).append(';').append(raplav.getNumMatricola()).append(';')
                        .append(cedolino.getElab().getDeselab()).append(' ').append(cedolino.getElab().getQtaAnnoelab()).append(';')
                        .append(cedolino.getImpNetto()).append('\n');
            }
        }
        RepDACDocument documento = new RepDACDocument();
        documento.setDocumentName("gpx.Riep" + frameCode + ".txt");
        documento.setMimeType("text/plain");
        documento.setContent(testo.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return save(session, documento);
    }

    /**
     * The export of a summary's pay items (plain stand-in of the report engine): zipped, one entry of the report's
     * name, a line for each pay item of the summary's pay slips (of the numbers asked, if any): its employee, number,
     * run, item and amount.
     */
    public byte[] stampaRiepServer(AutCFGUserSession session, String reportName, GpxDACRiepRCFParams params) throws SagaException, RemoteException {
        StringBuilder testo = new StringBuilder(reportName).append('\n');
        List<Long> cedolini = new ArrayList<Long>();
        for (GpxDACCedolino cedolino : cedoliniStampa(session, params.get("lstCedolini"))) {
            cedolini.add(cedolino.getPkid());
        }
        List<Long> numVoci = pkid(params.get("lstVox"));
        if (!cedolini.isEmpty()) {
            List<Object> valori = new ArrayList<Object>();
            StringBuilder hql = new StringBuilder("select v from GpxDACVoxced v join fetch v.cedolino c join fetch c.elab e join fetch v.voce o where");
            in(hql, valori, " c.pkid", cedolini);
            if (!numVoci.isEmpty()) {
                in(hql, valori, " and o.numVoce", numVoci);
            }
            for (Object riga : readCollection(session, hql.append(" order by c.raplav.pkid, e.pkid, o.numVoce").toString(), valori.toArray()).getList()) {
                GpxDACVoxced voce = (GpxDACVoxced) riga;
                GpxDACRaplav raplav = voce.getCedolino().getRaplav();
                testo.append(raplav.getPersona().getAnagUnica().getNominativo()).append(';').append(raplav.getNumMatricola()).append(';')
                        .append(voce.getCedolino().getElab().getDeselab()).append(' ').append(voce.getCedolino().getElab().getQtaAnnoelab())
                        .append(';').append(voce.getDesVox()).append(';').append(voce.getImpImpvox()).append('\n');
            }
        }
        try {
            return it.saga.library.common.CmnFileUtils.zip(List.of(reportName + ".txt"), List.of(testo.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.io.IOException e) {
            throw new SagaException(e);
        }
    }

    /** The pay slips a print names: by their pkids, or by the summary's filters (its closed ones). */
    private List<GpxDACCedolino> cedoliniStampa(AutCFGUserSession session, Object cedolini) throws SagaException, RemoteException {
        if (cedolini instanceof GpxRiepiloghiParams) {
            List<GpxDACCedolino> chiusi = new ArrayList<GpxDACCedolino>();
            for (GpxDACCedolino cedolino : leggiRighe(session, (GpxRiepiloghiParams) cedolini)) {
                if ("2".equals(cedolino.getCodStato())) {
                    chiusi.add(cedolino);
                }
            }
            return chiusi;
        }
        List<Long> pkid = pkid(cedolini);
        if (pkid.isEmpty()) {
            return new ArrayList<GpxDACCedolino>();
        }
        List<Object> valori = new ArrayList<Object>();
        StringBuilder hql = new StringBuilder("select c from GpxDACCedolino c join fetch c.raplav r join fetch r.persona p join fetch p.anagUnica a "
                + "join fetch c.elab e where");
        in(hql, valori, " c.pkid", pkid);
        return readCollection(session, hql.append(" order by a.nominativo, r.pkid, e.pkid").toString(), valori.toArray()).getList();
    }
}
