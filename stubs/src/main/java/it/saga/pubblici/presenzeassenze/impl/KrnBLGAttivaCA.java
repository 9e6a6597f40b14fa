/* Stand-in for the backend library it.saga.*: the business object of the activation of the attendance calculation, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.web.RptBrowserExecuteReportLinkParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACGrppers;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACLstcart;
import it.saga.pubblici.presenzeassenze.reports.params.KrnDACCartellinoParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class KrnBLGAttivaCA extends CdtBLGGenericDBOperation {

    /** A new code of a task of the calculation: the moment it is asked, to the millisecond. */
    public String calcCodTask(AutCFGUserSession session) throws SagaException, RemoteException {
        return new java.text.SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }

    /**
     * A request to run (state 0) for each relationship in force over the model's days, a copy of the model; the
     * entity's setting of the kind of execution (TIPOESEC) is given back, "C" when there is none.
     */
    public String caricaLstcartFromTmpraplav(AutCFGUserSession session, KrnDACLstcart modello, HashMap mapInfoEsecCalcolo)
            throws SagaException, RemoteException {
        List<GpxDACRaplav> rapporti = this.<GpxDACRaplav>readCollection(session, "select rl from GpxDACRaplav rl where rl.dtaInizio <= ?"
                + " and (rl.dtaFine is null or rl.dtaFine >= ?) order by rl.pkid", modello.getDtaFine(), modello.getDtaInizio()).getList();
        List<KrnDACLstcart> richieste = new ArrayList<>();
        for (GpxDACRaplav raplav : rapporti) {
            KrnDACLstcart richiesta = new KrnDACLstcart();
            richiesta.setRaplav(raplav);
            richiesta.setDtaInizio(modello.getDtaInizio());
            richiesta.setDtaFine(modello.getDtaFine());
            richiesta.setDtaInizioelab(modello.getDtaInizioelab());
            richiesta.setDtaFineelab(modello.getDtaFineelab());
            richiesta.setCodOperazione(modello.getCodOperazione());
            richiesta.setCodProcesso(modello.getCodProcesso());
            richiesta.setCodTask(modello.getCodTask());
            richiesta.setFlgPubblico(modello.getFlgPubblico());
            richiesta.setFlgForza(modello.getFlgForza());
            richiesta.setTpmeta(modello.getTpmeta());
            richiesta.setCodStato("0");
            richieste.add(richiesta);
        }
        updateCollection(session, richieste);
        Object tipo = mapInfoEsecCalcolo == null ? null : mapInfoEsecCalcolo.get("TIPOESEC");
        return tipo == null ? "C" : tipo.toString();
    }

    /**
     * The group (null for none) and the lists of the pkids of the persons it reads: a single list holding only 0
     * without a group; the stand-in holds no persons of a group, so a group gives none.
     */
    public List<Object> caricaListaGrppers(AutCFGUserSession session, Long idEnte, int mese, int anno, Long idGrpPers)
            throws SagaException, RemoteException {
        List<Object> dati = new ArrayList<>();
        List<List<Long>> persone = new ArrayList<>();
        if (idGrpPers == null) {
            persone.add(new ArrayList<>(java.util.Collections.singletonList(0L)));
            dati.add(null);
        } else {
            dati.add(read(session, new GpxDACGrppers(), idGrpPers));
        }
        dati.add(persone);
        return dati;
    }

    /** The request, when it ended with an error (a state other than 0 to run, 1 running, 2 run), deleted. */
    public void delLstcartConErrore(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        executeHQL(session, "delete from KrnDACLstcart l where l.pkid = ? and l.codStato not in ('0', '1', '2')", new Object[] {pkid});
    }

    /**
     * The requests of the user that ended with an error over the month deleted; the stand-in's relationships hold no
     * group, so the entity and group do not narrow them.
     */
    public void delLstcartUtenteConErrore(AutCFGUserSession session, Long idEnte, int mese, int anno, Long idGrpPers)
            throws SagaException, RemoteException {
        Date inizio = CmnDateUtil.newDate(anno, mese, 1);
        executeHQL(session, "delete from KrnDACLstcart l where l.codStato not in ('0', '1', '2') and l.dtaInizio <= ? and l.dtaFine >= ?"
                + " and (l.idUtenteIns = ? or l.idUtenteIns is null)", new Object[] {CmnDateUtil.getLastDayOfMonth(inizio), inizio, utente(session)});
    }

    /** The requests of the pkids deleted. */
    public void delMultiSelLstcart(AutCFGUserSession session, List<Long> pkidList) throws SagaException, RemoteException {
        for (Long pkid : pkidList) {
            executeHQL(session, "delete from KrnDACLstcart l where l.pkid = ?", new Object[] {pkid});
        }
    }

    /** The requests of the task in the states given deleted. */
    public void delLstcartStato(AutCFGUserSession session, List codStato, String codTask) throws SagaException, RemoteException {
        for (Object stato : codStato) {
            executeHQL(session, "delete from KrnDACLstcart l where l.codStato = ? and l.codTask = ?", new Object[] {stato, codTask});
        }
    }

    /** The temporary folder of the prints made on the server removed with what it holds; nothing when there is none. */
    public void cancellaDirServerTmp(String pathFile) throws SagaException {
        if (pathFile == null || !new java.io.File(pathFile).exists()) {
            return;
        }
        try (java.util.stream.Stream<java.nio.file.Path> percorsi = java.nio.file.Files.walk(java.nio.file.Paths.get(pathFile))) {
            for (java.nio.file.Path percorso : (Iterable<java.nio.file.Path>) percorsi.sorted(java.util.Comparator.reverseOrder())::iterator) {
                java.nio.file.Files.delete(percorso);
            }
        } catch (java.io.IOException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The cards of the task printed on the server: the report of the link, with the task, month, year and kind of card;
     * the task's requests are then run (state 2). In the modes A (archive) and P (archive and publish) the card chosen is archived with it: the printed document is
     * filed in the person's file as the card's document, and the card takes the mode as its archive state, "G" as its
     * way of archiving and today as its day of archiving.
     */
    public RepDACDocument generaCartToServer(AutCFGUserSession session, Long idEnte, String tipoCartellino, String nomeReport, String codTask,
            Integer qtaMese, Integer qtaAnno, byte[] logo, byte[] logoINAIL, byte[] sfondoProvvisorio, KrnDACCartellino cartellinoSel)
            throws SagaException, RemoteException {
        KrnDACCartellinoParams parametri = new KrnDACCartellinoParams();
        parametri.put("codTask", codTask);
        parametri.put("qtaMese", qtaMese);
        parametri.put("qtaAnno", qtaAnno);
        parametri.put("codModo", tipoCartellino);
        parametri.setFilled(true);
        RptBrowserExecuteReportLinkParams link = new RptBrowserExecuteReportLinkParams();
        link.setReportParams(parametri);
        link.setReportLinkName(nomeReport);
        RepDACDocument stampa = CdtBeanBuilder.getBlg(RptBLGReportEngine.class).browserExecuteReportLink(session, link);
        executeHQL(session, "update KrnDACLstcart l set l.codStato = ? where l.codTask = ?", new Object[] {it.saga.pubblici.presenzeassenze.utils.KrnAttivaAgents.ESEGUITA, codTask});
        if (cartellinoSel != null && ("A".equals(tipoCartellino) || "P".equals(tipoCartellino))) {
            it.saga.library.documentiCollegati.DocDACCollegatiMaster collegati = save(session, new it.saga.library.documentiCollegati.DocDACCollegatiMaster());
            it.saga.library.documentiCollegati.DocDACCollegatiDetails file = new it.saga.library.documentiCollegati.DocDACCollegatiDetails();
            file.setDocCollegati(collegati);
            file.setRepDocument(stampa);
            save(session, file);
            it.saga.library.gestioneDocumentale.flows.DocDACDocumenti documento = CdtBeanBuilder.getBlg(KrnBLGDocumentale.class).archiviaFileInFasc(session,
                    cartellinoSel.getRaplav().getPersona().getAnagUnica(), "CART", null, null, "U", true, idEnte);
            documento.setDocCollegati(collegati);
            cartellinoSel.setDocdocumenti(save(session, documento));
            cartellinoSel.setCodStatoarc(tipoCartellino);
            cartellinoSel.setCodModarc("G");
            cartellinoSel.setDtaArchiviazione(CmnDateUtil.getSicraWebDate());
            save(session, cartellinoSel);
        }
        return stampa;
    }

    /** The pkid of the session's user, null without one. */
    private static Long utente(AutCFGUserSession session) {
        try {
            return session == null || session.getLogonUser() == null ? null : session.getLogonUser().getPkid();
        } catch (Exception e) {
            return null;
        }
    }
}

