/* Stand-in for the backend library it.saga.*: the business object of the contacts (addresses) of the single registry. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Date;

public class An1BLGRecapiti extends CdtBLGPkBaseClass {

    /**
     * The residence of the person of that code (the contact marked as residence), or null; the
     * date and the template DAC (its selections) do not narrow the stand-in's read.
     */
    public An1DACRecapiti readRecapitoResidenza(AutCFGUserSession session, Long hCod, Date data, An1DACRecapiti template)
            throws SagaException, RemoteException {
        return this.<An1DACRecapiti>readCollection(session,
                "select r from An1DACRecapiti r where r.hCod = ? and r.flgResidenza = true order by r.pkid", new Object[] { hCod })
                .getFirstDAC();
    }

    /** The contacts of the person of that pkid, ceased ones too, in the order they were made; empty for an unknown person. */
    public java.util.List<An1DACRecapiti> readRecapiti(AutCFGUserSession session, Long idAn1) throws SagaException, RemoteException {
        return CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class).readRecapiti(session, idAn1);
    }

    /** The persons of reference of the subject holding an office of that kind, not ceased, in their order. */
    public CdtDACList<An1DACFigureRiferimento> readFigureRiferimento(AutCFGUserSession session, Long idAn1, Integer tipoCarica)
            throws SagaException, RemoteException {
        return readCollection(session, "select f from An1DACFigureRiferimento f left join fetch f.soggettoRif left join fetch f.carica "
                + "where f.anagUnica.pkid = ? and f.carica.tipoCarica = ? and (f.flgCessato is null or f.flgCessato = false) order by f.pkid",
                new Object[] { idAn1, tipoCarica });
    }

    /** The registry's business object hands back each object it reads with its (empty) messages, as its callers read them. */
    @Override
    public <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T read(AutCFGUserSession session, T dac, Long pkid)
            throws SagaException, RemoteException {
        return withMessages(super.read(session, dac, pkid));
    }

    /** The registry's business object hands back each object it saves with its (empty) messages, as its callers read them. */
    @Override
    public <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac)
            throws SagaException, RemoteException {
        return withMessages(super.save(session, dac));
    }

    private static <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T withMessages(T dac) {
        if (dac != null && dac.getMessages() == null) {
            dac.setMessages(new it.saga.library.messages.MsgDACContainer());
        }
        return dac;
    }

    /**
     * Updates from the national register (ANPR) the persons whose fiscal codes the document lists (separated by
     * blanks, commas, semicolons or new lines): each code leaves a row of the log (An1DACAggAnprLog) with its person,
     * the day and the outcome; a code the register does not give back exactly once is not updated, and the row
     * keeps the reason among its stored messages (idErrore).
     */
    public void aggiornamentoMassivoDaAnpr(AutCFGUserSession session, it.saga.library.repository.RepDACDocument doc)
            throws SagaException, RemoteException {
        String text = doc == null || doc.getContent() == null ? "" : new String(doc.getContent(), java.nio.charset.StandardCharsets.UTF_8);
        for (String codice : text.split("[\\s,;]+")) {
            if (codice.isEmpty()) {
                continue;
            }
            An1DACAnagrafeUnica persona = this.<An1DACAnagrafeUnica>readCollection(session,
                    "select a from An1DACAnagrafeUnica a where a.codiceFiscale = ? and a.dataFin is null order by a.pkid",
                    new Object[] { codice.toUpperCase() }).getFirstDAC();
            An1DACAggAnprLog log = new An1DACAggAnprLog();
            log.setCodiceFiscale(codice.toUpperCase());
            log.setAnagrafeUnica(persona);
            log.setDataAggiornamento(new Date());
            java.util.List<it.saga.pubblici.anagrafe.anpr.AnaAnprPersona> trovate = persona == null ? new java.util.ArrayList<>()
                    : it.saga.pubblici.anagrafe.AnaUtils.getBLGAnpr().ricerca(session, new it.saga.pubblici.anagrafe.anpr.filter.AnaAnprRicercaFilterBase(1, persona));
            if (trovate.size() == 1) {
                log.setEsito(An1DACAggAnprLog.ESITO_AGGIORNATO);
                log.setIdAnpr(persona.getIdAnpr());
            } else {
                log.setEsito(An1DACAggAnprLog.ESITO_NON_AGGIORNATO);
                it.saga.library.messages.MsgDACContainer errori = new it.saga.library.messages.MsgDACContainer(new it.saga.library.messages.MsgDACMessage(
                        it.saga.library.messages.MsgDACMessage.ERROR, An1BLGRecapiti.class, persona == null ? "personaNonTrovata" : "personaNonTrovataInAnpr"));
                log.setIdErrore(it.saga.library.messages.MsgUtils.getBLG().saveContainer(session, errori));
            }
            save(session, log);
        }
    }

    /**
     * The rows of the log, each followed by a row with the data that the registry holds for its person now (its
     * current residence), when it has one; a person's residence is shown once.
     */
    public java.util.List<An1DACRecapitiLog> mixRowRecapitLogWithDbData(AutCFGUserSession session, java.util.List<An1DACRecapitiLog> righe)
            throws SagaException, RemoteException {
        java.util.List<An1DACRecapitiLog> mix = new java.util.ArrayList<>();
        java.util.Set<Long> mostrate = new java.util.HashSet<>();
        for (An1DACRecapitiLog riga : righe) {
            mix.add(riga);
            An1DACAnagrafeUnica persona = riga.getAnagUnica();
            if (persona == null || !mostrate.add(persona.getPkid())) {
                continue;
            }
            An1DACRecapiti residenza = this.<An1DACRecapiti>readCollection(session,
                    "select r from An1DACRecapiti r where r.anagUnica.pkid = ? and r.dataFin is null and r.flgResidenza = true order by r.pkid",
                    new Object[] { persona.getPkid() }).getFirstDAC();
            if (residenza != null) {
                An1DACRecapitiLog db = new An1DACRecapitiLog();
                db.fillDataFromRecapito(residenza, persona);
                db.setTipoRecord(An1DACRecapitiLog.TIPO_REC_DB_DATA);
                db.setConfermato(riga.getConfermato());
                db.setSourceRowForGrid(riga);
                mix.add(db);
            }
        }
        return mix;
    }

    /** Saves the rows of the log (each by its CRUD), in one transaction; the flag (confirm them) marks them confirmed. */
    public boolean salvaListaRecapitiLog(AutCFGUserSession session, An1DACRecapitiLog[] righe, boolean conferma) throws SagaException, RemoteException {
        java.util.List<An1DACRecapitiLog> lista = new java.util.ArrayList<>();
        for (An1DACRecapitiLog riga : righe) {
            if (conferma && riga.getCRUD() != 3) {
                riga.setConfermato(true);
            }
            if (riga.getCRUD() == 0) {
                riga.setUpdated();
            }
            lista.add(riga);
        }
        updateCollection(session, lista);
        return true;
    }

    /**
     * Writes in the log, for a new run of the project, a row (before the import) with the current residence of
     * each person that has transcodings of the old applications.
     */
    public void insertIntoLogRecapitiFromOldTrasco(AutCFGUserSession session, it.saga.library.bonifiche.BonDACProject project)
            throws SagaException, RemoteException {
        it.saga.library.bonifiche.BonDACProcess process = new it.saga.library.bonifiche.BonDACProcess();
        process.setProject(project);
        process = save(session, process);
        java.util.List<An1DACRecapiti> residenze = this.<An1DACRecapiti>readCollection(session,
                "select r from An1DACRecapiti r where r.dataFin is null and r.flgResidenza = true"
                        + " and r.anagUnica.pkid in (select t.anagUnica.pkid from An1DACTrasco t) order by r.pkid", new Object[0]).getList();
        for (An1DACRecapiti residenza : residenze) {
            An1DACRecapitiLog riga = new An1DACRecapitiLog();
            riga.fillDataFromRecapito(residenza, residenza.getAnagUnica());
            riga.setTipoRecord(An1DACRecapitiLog.TIPO_REC_BEFORE_IMPORT);
            riga.setTcProcess(process);
            riga.setConfermato(false);
            save(session, riga);
        }
    }

    /** The person's enrolments in registers of the kind given (tipo of the register), in the state given when one is (flgStato), by pkid. */
    public java.util.List<it.saga.pubblici.anagrafeUnica.registri.An1DACRegistriIscrizioni> readIscrizioniAlbiRegistri(AutCFGUserSession session, Long idAn1,
            Integer tipo, Integer stato) throws SagaException, RemoteException {
        String hql = " select i from An1DACRegistriIscrizioni i where i.anagUnica.pkid = ? and i.tipo.tipo = ? " + (stato == null ? "" : " and i.flgStato = ? ")
                + " order by i.pkid";
        Object[] params = stato == null ? new Object[] { idAn1, tipo } : new Object[] { idAn1, tipo, stato };
        return this.<it.saga.pubblici.anagrafeUnica.registri.An1DACRegistriIscrizioni>readCollection(session, hql, params).getList();
    }
}
