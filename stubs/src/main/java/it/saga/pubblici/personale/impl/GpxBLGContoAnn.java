/* Stand-in for the backend library it.saga.*: the business object of the annual account (conto annuo) of the personnel. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACCaassenze;
import it.saga.pubblici.personale.dac.GpxDACCacurqual;
import it.saga.pubblici.personale.dac.GpxDACCadip;
import it.saga.pubblici.personale.dac.GpxDACCapresenze;
import it.saga.pubblici.personale.dac.GpxDACCaretrib;
import it.saga.pubblici.personale.dac.GpxDACCaretribdett;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.utils.GpxAggregaContoAnnuoParams;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class GpxBLGContoAnn extends CdtBLGGenericDBOperation {

    /** The pkid of the entity with that code, or 0 when there is none. */
    public Long getIdEnte(AutCFGUserSession session, String codEnte) throws SagaException, RemoteException {
        List<?> ids = readCollection(session, "select e.pkid from GpxDACEnteaz e where e.codEnteaz = ? order by e.pkid", new Object[] { codEnte }).getList();
        return ids.isEmpty() ? 0L : (Long) ids.get(0);
    }

    /** The entity with that pkid, or null. */
    public it.saga.pubblici.personale.dac.GpxDACEnteaz leggiEnte(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        return read(session, new it.saga.pubblici.personale.dac.GpxDACEnteaz(), idEnte);
    }

    /**
     * The qualification with the rows of the group that codFiglio names: the absences (INDASSENZA), the attendance
     * (INDPRESENZA), the pay cells of that group (any other code), or all of them when codFiglio is null; dal and al
     * are not read by the stand-in. A null qualification gives null.
     */
    public GpxDACCacurqual read(AutCFGUserSession session, GpxDACCacurqual dac, String codFiglio, Date dal, Date al) throws SagaException, RemoteException {
        if (dac == null || dac.getPkid() == null) {
            return dac;
        }
        Object[] id = { dac.getPkid() };
        if (codFiglio == null || "INDASSENZA".equals(codFiglio)) {
            List<GpxDACCaassenze> assenze = readCollection(session, "from GpxDACCaassenze a where a.cacurqual.pkid = ? order by a.pkid", id).getList();
            dac.setlistaCaassenzeAnnualli(assenze.toArray(new GpxDACCaassenze[0]));
        }
        if (codFiglio == null || "INDPRESENZA".equals(codFiglio)) {
            List<GpxDACCapresenze> presenze = readCollection(session, "from GpxDACCapresenze p where p.cacurqual.pkid = ? order by p.pkid", id).getList();
            dac.setListaCapresenze(presenze.toArray(new GpxDACCapresenze[0]));
        }
        if (codFiglio == null) {
            List<GpxDACCaretrib> celle = readCollection(session, "from GpxDACCaretrib r where r.cacurqual.pkid = ? order by r.pkid", id).getList();
            dac.setlistaCaretrib(celle.toArray(new GpxDACCaretrib[0]));
        } else if (!"INDASSENZA".equals(codFiglio) && !"INDPRESENZA".equals(codFiglio)) {
            List<GpxDACCaretrib> celle = readCollection(session, "from GpxDACCaretrib r where r.cacurqual.pkid = ? and r.codGruppo = ? order by r.pkid",
                    new Object[] { dac.getPkid(), codFiglio }).getList();
            dac.setlistaCaretrib(celle.toArray(new GpxDACCaretrib[0]));
        }
        return dac;
    }

    /** Deletes the rows of the group that codFiglio names (all of them, and the qualification, when it is null). */
    public void deleteContoAnn(AutCFGUserSession session, GpxDACCacurqual dac, String codFiglio) throws SagaException, RemoteException {
        Object[] id = { dac.getPkid() };
        if (codFiglio == null || "INDASSENZA".equals(codFiglio)) {
            executeHQL(session, "delete GpxDACCaassenze a where a.cacurqual.pkid = ?", id);
        }
        if (codFiglio == null || "INDPRESENZA".equals(codFiglio)) {
            executeHQL(session, "delete GpxDACCapresenze p where p.cacurqual.pkid = ?", id);
        }
        if (codFiglio == null || (!"INDASSENZA".equals(codFiglio) && !"INDPRESENZA".equals(codFiglio))) {
            String gruppo = codFiglio == null ? "" : " and r.codGruppo = ?";
            Object[] p = codFiglio == null ? id : new Object[] { dac.getPkid(), codFiglio };
            executeHQL(session, "delete GpxDACCaretribdett d where d.caretrib.pkid in (select r.pkid from GpxDACCaretrib r where r.cacurqual.pkid = ?" + gruppo + ")", p);
            executeHQL(session, "delete GpxDACCaretrib r where r.cacurqual.pkid = ?" + gruppo, p);
        }
        if (codFiglio == null) {
            executeHQL(session, "delete GpxDACCacurqual q where q.pkid = ?", id);
        }
    }

    /** The qualifications of the relationship's employee in the survey of the entity, year and month, by their start. */
    public GpxDACCacurqual[] leggiPeriodiRT(AutCFGUserSession session, Integer anno, Integer mese, Long idEnte, GpxDACRaplav raplav) throws SagaException, RemoteException {
        if (raplav == null) {
            return null;
        }
        List<GpxDACCacurqual> periodi = readCollection(session, "select q from GpxDACCacurqual q join q.cadip cd join cd.cariltrim t"
                + " where cd.raplav.pkid = ? and t.enteaz.pkid = ? and t.qtaAnno = ? and t.qtaMese = ? order by q.dataInizio",
                new Object[] { raplav.getPkid(), idEnte, anno, mese }).getList();
        return periodi.toArray(new GpxDACCacurqual[0]);
    }

    /**
     * The details of a pay cell: RT those of the survey's cell itself; CA those of the same person's cell, group and
     * year in the annual report (month 0); CAC those of the annual report of the year before.
     */
    public List<GpxDACCaretribdett> leggiCaRtRetriDett(AutCFGUserSession session, String tipo, Long idCaretrib, Long idPersona, int anno, String codGruppo,
            String codCella, int mese) throws SagaException, RemoteException {
        if ("RT".equals(tipo)) {
            return readCollection(session, "from GpxDACCaretribdett d where d.caretrib.pkid = ? order by d.pkid", new Object[] { idCaretrib }).getList();
        }
        int annoCA = "CAC".equals(tipo) ? anno - 1 : anno;
        return readCollection(session, "from GpxDACCaretribdett d where d.caretrib.idPersona = ? and d.caretrib.anno = ? and d.caretrib.mese = 0"
                + " and d.caretrib.codGruppo = ? and d.caretrib.codCella = ? order by d.pkid", new Object[] { idPersona, annoCA, codGruppo, codCella }).getList();
    }

    /** The employees of the survey of the entity, year and month. */
    private List<GpxDACCadip> dipendenti(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese) throws SagaException, RemoteException {
        return readCollection(session, "select cd from GpxDACCadip cd join cd.cariltrim t where t.enteaz.pkid = ? and t.qtaAnno = ? and t.qtaMese = ? order by cd.pkid",
                new Object[] { idEnte, anno, mese }).getList();
    }

    /** Marks the employees of the survey of the entity, year and month as aggregated. */
    public void aggregaRilTrim(AutCFGUserSession session, GpxAggregaContoAnnuoParams params) throws SagaException, RemoteException {
        for (GpxDACCadip cd : dipendenti(session, params.getIdEnte(), params.getAnno(), params.getMese())) {
            cd.setFlgAggregato(Boolean.TRUE);
            save(session, cd);
        }
    }

    /** Marks the employees of the annual report of the entity and year (its month, 0) as aggregated. */
    public void aggregaContoAnnuo(AutCFGUserSession session, GpxAggregaContoAnnuoParams params) throws SagaException, RemoteException {
        aggregaRilTrim(session, params);
    }

    /** Whether an employee of the survey of the entity, year and month is aggregated. */
    public boolean testAggregati(AutCFGUserSession session, Long idEnte, String anno, int mese) throws SagaException, RemoteException {
        for (GpxDACCadip cd : dipendenti(session, idEnte, Integer.valueOf(anno), mese)) {
            if (Boolean.TRUE.equals(cd.getFlgAggregato())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The survey of the entity, year and month as a stored text document (a line per employee: surname, name, kind
     * of relationship, qualification codes), and its pkid; null when the survey has no employee.
     */
    public Long esportaFileRilTrim(AutCFGUserSession session, Long idEnte, int anno, int mese) throws SagaException, IOException {
        StringBuilder text = new StringBuilder();
        for (GpxDACCadip cd : dipendenti(session, idEnte, anno, mese)) {
            List<String> qual = readCollection(session, "select q.codQual from GpxDACCacurqual q where q.cadip.pkid = ? order by q.dataInizio",
                    new Object[] { cd.getPkid() }).getList();
            text.append(cd.getDesCognome()).append(';').append(cd.getDesNome()).append(';').append(cd.getCodTipoRapp()).append(';')
                    .append(String.join(",", qual.stream().map(String::valueOf).toArray(String[]::new))).append('\n');
        }
        if (text.length() == 0) {
            return null;
        }
        RepDACDocument document = new RepDACDocument();
        document.setDocumentName("RILTRIM_" + idEnte + "_" + anno + "_" + mese + ".txt");
        document.setMimeType("text/plain");
        document.setContent(text.toString().getBytes(StandardCharsets.UTF_8));
        return save(session, document).getPkid();
    }
}
