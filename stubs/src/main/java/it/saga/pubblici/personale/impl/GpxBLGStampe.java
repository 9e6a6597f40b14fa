/* Stand-in for the backend library it.saga.*: the business object of the personnel's prints, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACVoxTass730;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GpxBLGStampe extends CdtBLGGenericDBOperation {

    /**
     * The 730 amounts of the entity's employees that the given payroll runs settled, by employee, year and row. The
     * group of personnel asked for takes every employee of the entity (see GpxBLGGrpPersonale).
     */
    public List<GpxDACVoxTass730> leggiVoxTass730(AutCFGUserSession session, List<Long> elabList, Long idEnteaz, Long idGrppers)
            throws SagaException, RemoteException {
        return leggiXElab(session, "GpxDACVoxTass730", elabList, idEnteaz, "v.dipendente, v.qtaAnno, v.codRiga");
    }

    /** The 730 tax items of the entity's employees that the given payroll runs settled, by employee and start (every employee, as leggiVoxTass730). */
    public List<it.saga.pubblici.personale.dac.GpxDACTass730> leggiTass730(AutCFGUserSession session, List<Long> elabList, Long idEnteaz, Long idGrppers)
            throws SagaException, RemoteException {
        return leggiXElab(session, "GpxDACTass730", elabList, idEnteaz, "v.dipendente, v.dtaInizio");
    }

    /** The entity's employees whose pay slip of the given payroll runs came out negative, by employee (every employee, as leggiVoxTass730). */
    public List<it.saga.pubblici.personale.dac.GpxDACCedneg730> leggiCedNeg730(AutCFGUserSession session, List<Long> elabList, Long idEnteaz, Long idGrppers)
            throws SagaException, RemoteException {
        return leggiXElab(session, "GpxDACCedneg730", elabList, idEnteaz, "v.dipendente");
    }

    /**
     * The 730 reimbursements and withholdings of the entity's employees for the year, of the relationships not ended
     * before dtaFineRL (none: all), by employee (every employee, as leggiVoxTass730).
     */
    public List<it.saga.pubblici.personale.dac.GpxDACRimbtratt730> leggiRimbTratt730(AutCFGUserSession session, Long idEnteaz, Integer anno, java.util.Date dtaFineRL,
            Long idGrppers) throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        params.add(idEnteaz);
        params.add(anno);
        if (dtaFineRL != null) {
            params.add(dtaFineRL);
        }
        return this.<it.saga.pubblici.personale.dac.GpxDACRimbtratt730>readCollection(session, "select v from GpxDACRimbtratt730 v left join v.raplav r where v.enteaz.pkid = ? and v.qtaAnno = ?"
                + (dtaFineRL == null ? "" : " and (r.dtaFine is null or r.dtaFine >= ?)") + " order by v.dipendente, v.desriga", params.toArray()).getList();
    }

    /** The rows of the entity for the given payroll runs (none when no run is given), in the order asked for. */
    private <T> List<T> leggiXElab(AutCFGUserSession session, String entita, List<Long> elabList, Long idEnteaz, String orderBy)
            throws SagaException, RemoteException {
        if (elabList == null || elabList.isEmpty()) {
            return new ArrayList<>();
        }
        List<Object> params = new ArrayList<>();
        params.add(idEnteaz);
        params.addAll(elabList);
        return this.<T>readCollection(session, "select v from " + entita + " v where v.enteaz.pkid = ? and v.elab.pkid in ("
                + String.join(", ", Collections.nCopies(elabList.size(), "?")) + ") order by " + orderBy, params.toArray()).getList();
    }

    /**
     * The INAIL rates in force at the date, by qualification at a position, its qualification, contribution and the
     * year given ("qualxpos_qualsogg_contrib_year"): the highest threshold and the rate of each (its latest start not
     * after the date).
     */
    public java.util.HashMap<String, Object[]> leggiAssicInail(AutCFGUserSession session, java.util.Date data, String anno)
            throws SagaException, RemoteException {
        java.util.HashMap<String, Object[]> tassi = new java.util.HashMap<>();
        List<it.saga.pubblici.personale.dac.GpxDACAssicinail> righe = this.<it.saga.pubblici.personale.dac.GpxDACAssicinail>readCollection(session,
                "select a from GpxDACAssicinail a join fetch a.qualxpos q join fetch q.qualsogg join fetch a.contrib where a.dtaInizio <= ? order by a.dtaInizio",
                new Object[] { data }).getList();
        for (it.saga.pubblici.personale.dac.GpxDACAssicinail riga : righe) {
            tassi.put(riga.getQualxpos().getPkid() + "_" + riga.getQualxpos().getQualsogg().getPkid() + "_" + riga.getContrib().getPkid() + "_" + anno,
                    new Object[] { riga.getImpSogliamax(), riga.getPrcOnere() });
        }
        return tassi;
    }

    /**
     * The rows of the INAIL print weighted by the employees' part time (by information of their files, in the
     * second). The weighting is the payroll engine's, which is not rebuilt (plain stand-in): they answer with an error.
     */
    public List<it.saga.pubblici.personale.frames.stampe.GpxFRMStampeInail.GpxDACWrapRow> leggiRigheStampaInailPT(AutCFGUserSession session,
            List<Long> elab, int annoComp, Long idGrpPers, Long idEnteaz) throws SagaException, RemoteException {
        throw new SagaException("leggiRigheStampaInailPT: the part time weighting of the payroll engine is not available");
    }

    public List<it.saga.pubblici.personale.frames.stampe.GpxFRMStampeInail.GpxDACWrapRow> leggiRigheStampaInailPTMeta(AutCFGUserSession session,
            List<Long> elab, int annoComp, it.saga.pubblici.personale.dac.GpxDACTpmeta tpmeta, Long idGrpPers, Long idEnteaz)
            throws SagaException, RemoteException {
        throw new SagaException("leggiRigheStampaInailPTMeta: the part time weighting of the payroll engine is not available");
    }

    /** The codes of the kinds of work relationship that the TFR prints leave out: no kind says so here, so none. */
    public List<String> getRaplavNonValidiFiniTFR(AutCFGUserSession session) throws SagaException, RemoteException {
        return new java.util.ArrayList<String>();
    }

    /** The codes of the institutes whose registration makes an employee one of the 350P form: no data says which, so every institute's. */
    public List<Object> loadIstituti350p(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select i.codIstituto from GpxDACIstituti i order by i.codIstituto").getList();
    }

    /** The codes of the institutes whose registration makes an employee one of the TFR1 and TFR2 forms: no data says which, so every institute's. */
    public List<Object> loadIstituti(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select i.codIstituto from GpxDACIstituti i order by i.codIstituto").getList();
    }

    /**
     * The relationships of the print's query (its from, where, order and values); those that lasted less than 15 days
     * left out when asked.
     */
    public List<it.saga.pubblici.personale.dac.GpxDACRaplav> loadRaplavList(AutCFGUserSession session,
            it.saga.pubblici.personale.reports.GpxModTFRParams params, boolean escludi15) throws SagaException, RemoteException {
        List<it.saga.pubblici.personale.dac.GpxDACRaplav> lista = readCollection(session,
                "select d from " + params.getFrom() + " where " + params.getWhere() + " order by " + params.getOBy(),
                params.getParQuery().toArray()).getList();
        List<it.saga.pubblici.personale.dac.GpxDACRaplav> out = new ArrayList<>();
        for (it.saga.pubblici.personale.dac.GpxDACRaplav raplav : lista) {
            if (!escludi15 || raplav.getDtaInizio() == null || raplav.getDtaFine() == null
                    || java.util.concurrent.TimeUnit.MILLISECONDS.toDays(raplav.getDtaFine().getTime() - raplav.getDtaInizio().getTime()) + 1 >= 15) {
                out.add(raplav);
            }
        }
        return out;
    }

    /**
     * The forms of the report for the chosen relationships, zipped, one entry each named after the report and the
     * relationship's number with the extension asked ("ext"). The report engine is not rebuilt: an entry is plain text,
     * the report's name, its parameters (name=value) and the relationship's employee, number and span.
     */
    public byte[] stampaTFRServer(AutCFGUserSession session, String reportName, it.saga.library.reports.RptDACReportParameters parametri,
            it.saga.pubblici.personale.reports.GpxModTFRParams params) throws SagaException, RemoteException {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("dd/MM/yyyy");
        List<String> nomi = new ArrayList<>();
        List<byte[]> contenuti = new ArrayList<>();
        try {
            for (it.saga.pubblici.personale.dac.GpxDACRaplav raplav : params.getLstRapLav()) {
                StringBuilder testo = new StringBuilder(reportName).append('\n');
                for (java.util.Map.Entry<String, Object> parametro : parametri.entrySet()) {
                    testo.append(parametro.getKey()).append('=').append(parametro.getValue()).append('\n');
                }
                testo.append(raplav.getPersona().getAnagUnica().getNominativo()).append(';').append(raplav.getNumMatricola()).append(';')
                        .append(raplav.getDtaInizio() == null ? "" : sdf.format(raplav.getDtaInizio())).append(';')
                        .append(raplav.getDtaFine() == null ? "" : sdf.format(raplav.getDtaFine())).append('\n');
                nomi.add(reportName + "_" + raplav.getNumMatricola() + "_" + raplav.getPkid() + "." + parametri.get("ext"));
                contenuti.add(testo.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return it.saga.library.common.CmnFileUtils.zip(nomi, contenuti);
        } catch (java.io.IOException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The employees of the entity whose employment relationship ended in the year (up to the reference date, when
     * given) and who have no CU of the entity's year: each row is the person's register pkid, tax code, surname,
     * name and kind of relationship.
     */
    public List leggiCESXCUD(AutCFGUserSession session, Long idEnteaz, java.util.Date dtaRifdot, Integer anno)
                    throws SagaException, RemoteException {
        return leggiCessatiSenzaCU(session, idEnteaz, dtaRifdot, anno, null);
    }

    /** As leggiCESXCUD, for the relationships of one kind alone. */
    public List leggiCESXCUDTpRl(AutCFGUserSession session, Long idEnteaz, java.util.Date dtaRifdot, Integer anno, String codTiporl)
                    throws SagaException, RemoteException {
        return leggiCessatiSenzaCU(session, idEnteaz, dtaRifdot, anno, codTiporl);
    }

    private List leggiCessatiSenzaCU(AutCFGUserSession session, Long idEnteaz, java.util.Date dtaRifdot, Integer anno, String codTiporl)
                    throws SagaException, RemoteException {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.clear();
        cal.set(anno, java.util.Calendar.JANUARY, 1);
        java.util.Date inizio = cal.getTime();
        cal.set(anno, java.util.Calendar.DECEMBER, 31);
        java.util.Date fine = dtaRifdot != null && dtaRifdot.before(cal.getTime()) ? dtaRifdot : cal.getTime();
        List<Object> params = new ArrayList<>(java.util.Arrays.asList(idEnteaz, inizio, fine, anno));
        String hql = "select distinct au.pkid, au.codiceFiscale, au.cognome, au.nome, t.desTiporl from GpxDACRaplav r join r.persona p"
                + " join p.anagUnica au left join r.tprlav t where p.enteaz.pkid = ? and r.dtaFine >= ? and r.dtaFine <= ?"
                + " and not exists (select c.pkid from GpxDACCua2022 c where c.persona = p and c.cu770.qtaAnno = ?)";
        if (codTiporl != null) {
            hql += " and t.codTiporl = ?";
            params.add(codTiporl);
        }
        return new ArrayList<Object>(readCollection(session, hql + " order by au.cognome, au.nome", params.toArray()).getList());
    }

    /** The summary of the tax data of the CUs of the entity's payroll year, a row per person. */
    public List<it.saga.pubblici.personale.dac.GpxDACWrapStmRiepFisCU> leggiRiepDatiFisc(AutCFGUserSession session, Long idEnteaz, Integer anno)
                    throws SagaException, RemoteException {
        return new ArrayList<>(this.<it.saga.pubblici.personale.dac.GpxDACWrapStmRiepFisCU>readCollection(session,
                "from GpxDACWrapStmRiepFisCU a where a.idEnteaz = ? and a.qtaAnnoelab = ? order by a.nominativo", idEnteaz, anno).getList());
    }

    /** The summary of the additional taxes of the CUs of the entity's year, a row per person with the person. */
    public List<it.saga.pubblici.personale.dac.GpxDACWrapStmCURiepAddiz> leggiCuRiepAddiz(AutCFGUserSession session, Long idEnteaz, Integer anno)
                    throws SagaException, RemoteException {
        return new ArrayList<>(this.<it.saga.pubblici.personale.dac.GpxDACWrapStmCURiepAddiz>readCollection(session,
                "from GpxDACWrapStmCURiepAddiz a join fetch a.anagUnica where a.enteaz.pkid = ? and a.qtaAnno = ? order by a.anagUnica.nominativo",
                idEnteaz, anno).getList());
    }

    /**
     * One page (skip, take) of the CUs' tax data of the entity's year; with an app prefix, only the CUs that came
     * from that application.
     */
    public List<it.saga.pubblici.personale.dac.GpxDACWrapStmCUDatiFisc> leggiDatiFisc(AutCFGUserSession session, Long idEnteaz, Integer anno,
                    String appPrefix, Integer skip, Integer take) throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>(java.util.Arrays.asList(idEnteaz, anno));
        String hql = "from GpxDACWrapStmCUDatiFisc a where a.enteaz.pkid = ? and a.qtaAnno = ?";
        if (appPrefix != null) {
            hql += " and a.appPrefix = ?";
            params.add(appPrefix);
        }
        it.saga.library.commonDataTypes.CdtSelectParams<it.saga.pubblici.personale.dac.GpxDACWrapStmCUDatiFisc> select =
                new it.saga.library.commonDataTypes.CdtSelectParams<>(hql + " order by a.des002, a.des003", params.toArray());
        return new ArrayList<>(select(session, select.setSkipTake(skip, take)));
    }
}
