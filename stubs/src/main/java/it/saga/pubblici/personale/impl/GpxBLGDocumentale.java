/* Stand-in for the backend library it.saga.*: the business object of the personnel's documents, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.gestioneDocumentale.flows.DocDACFascicoli;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACAclutrxdoc;
import it.saga.pubblici.personale.dac.GpxDACTipidocdet;
import it.saga.pubblici.personale.dac.GpxDACTipidocdettfasc;
import it.saga.pubblici.personale.utils.GpxRiassegnaACLFascDocParams;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GpxBLGDocumentale extends CdtBLGGenericDBOperation {

    /**
     * Imports a collective document of the entity, of the type chosen (CED, CUD, MET-..., GEN-...).
     * The sharing out of its pages to the employees' files is the document engine's and is not
     * rebuilt (plain stand-in): the document is stored in the repository, described by its type and
     * entity, and returned; an empty document is not stored and answers null.
     */
    public RepDACDocument importDocCollAngular(AutCFGUserSession session, RepDACDocument document, Long idEnte, String tipoDoc)
            throws SagaException, RemoteException, java.text.ParseException {
        if (document == null || document.getDocumentSize() <= 0) {
            return null;
        }
        document.setDocumentDescription(tipoDoc + " " + idEnte);
        return CdtBeanBuilder.getBlg(RepBLGRepository.class).docInsert(session, document);
    }

    /** The document of the repository that holds the file of the document element: the first one linked to it, or null. */
    public RepDACDocument estraiDocRepDaDoc(AutCFGUserSession session, it.saga.library.gestioneDocumentale.flows.DocDACDocumenti documento)
            throws SagaException, RemoteException {
        return documento == null ? null : this.<RepDACDocument>readCollection(session, "select d.repDocument from DocDACCollegatiDetails d where d.repDocument is not null"
                + " and d.docCollegati.pkid = (select e.docCollegati.pkid from DocDACDocumenti e where e.pkid = ?) order by d.pkid", new Object[] {documento.getPkid()}).getFirstDAC();
    }

    /**
     * Sends the documents (none when null) by e-mail from the account to the address, with the subject and text, through
     * the mail stand-in, and records the message sent (MsgDACEmailMessages, with the error when the sending failed). The
     * sending's options, the mail server's, are not used by the stand-in.
     */
    public it.saga.library.messages.email.MsgEmailSendResult inviaDocRepEmail(AutCFGUserSession session, RepDACDocument[] documenti,
            it.saga.library.messages.email.MsgDACEmailAccounts account, String destinatario, String oggetto, String testo, boolean opzione1, boolean opzione2,
            boolean opzione3) throws SagaException, RemoteException {
        it.saga.library.messages.email.MsgDACEmail email = new it.saga.library.messages.email.MsgDACEmail();
        email.setSender(account == null ? null : account.getDes());
        email.setRecipient(destinatario);
        email.setSubject(oggetto);
        email.setText(testo);
        if (documenti != null) {
            email.setAttachments(documenti);
        }
        it.saga.library.messages.email.MsgDACEmailMessages messaggio = new it.saga.library.messages.email.MsgDACEmailMessages();
        messaggio.setRecipient(destinatario);
        messaggio.setSubject(oggetto);
        try {
            messaggio.setFileName(new it.saga.library.messages.email.MsgBLGEmailSend().send(session, email).getFileName().toString());
        } catch (SagaException e) {
            messaggio.setErrore(e.getMessage());
        }
        it.saga.library.messages.email.MsgEmailSendResult esito = new it.saga.library.messages.email.MsgEmailSendResult();
        esito.setEmailMessageId(save(session, messaggio).getPkid());
        return esito;
    }

    /** The kinds of document that the application of that prefix uses, with their kind of document. */
    public GpxDACTipidocdet[] leggiTipidocdet(AutCFGUserSession session, String appPrefix) throws SagaException, RemoteException {
        List<GpxDACTipidocdet> tipi = readCollection(session, "select t from GpxDACTipidocdet t join fetch t.tipoDocumento left join fetch t.titolario where t.codAppprefix = ?", appPrefix)
                .getList();
        return tipi.toArray(new GpxDACTipidocdet[0]);
    }

    /**
     * Saves each kind of the list by its CRUD (3 deletes it). The list does not carry the application's prefix: a
     * kind already stored keeps its own, a new one takes the session's application (its prefix before "_web"). c, passed on by the caller, is not used here.
     */
    public Boolean salvaTipidocdet(AutCFGUserSession session, GpxDACTipidocdet[] lista, Boolean c) throws SagaException, RemoteException {
        for (GpxDACTipidocdet tipo : lista) {
            salvaTipo(session, tipo);
        }
        return true;
    }

    private GpxDACTipidocdet salvaTipo(AutCFGUserSession session, GpxDACTipidocdet tipo) throws SagaException, RemoteException {
        GpxDACTipidocdet stored = read(session, tipo, tipo.getPkid());
        tipo.setCodAppprefix(stored != null ? stored.getCodAppprefix() : session == null ? null : session.getAppPrefix().replaceFirst("_web$", ""));
        return save(session, tipo);
    }

    /** The detail rows of the kind of document with that pkid, in the order they were saved. */
    public List<GpxDACTipidocdettfasc> leggiTipidocdettfasc(AutCFGUserSession session, Long idDocDet) throws SagaException, RemoteException {
        return readCollection(session, "select r from GpxDACTipidocdettfasc r join fetch r.tipidocdet t"
                + " left join fetch t.tipoDocumento left join fetch t.titolario where t.pkid = ? order by r.pkid", idDocDet)
                .getList();
    }

    /**
     * Saves the kind of document (none when null), then each detail row by its CRUD (3 deletes it) under the kind saved.
     * Returns the kind saved, read again with its kind of document and classification.
     */
    public GpxDACTipidocdet salvaTipidocdettfasc(AutCFGUserSession session, GpxDACTipidocdet tipo, List<GpxDACTipidocdettfasc> lista)
            throws SagaException, RemoteException {
        GpxDACTipidocdet saved = tipo == null ? null : salvaTipo(session, tipo);
        for (GpxDACTipidocdettfasc riga : lista) {
            if (saved != null && riga.getCRUD() != 3) {
                riga.setTipidocdet(saved);
            }
            save(session, riga);
        }
        return saved == null || saved.getPkid() == null ? saved
                : this.<GpxDACTipidocdet>readCollection(session, "select t from GpxDACTipidocdet t left join fetch t.tipoDocumento left join fetch t.titolario where t.pkid = ?",
                        saved.getPkid()).getFirstDAC();
    }

    /** Deletes every access of the entity's users and roles to the documents of the personnel files. */
    public boolean cancellaAclutrxdoc(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACAclutrxdoc a where a.enteaz.pkid = ?", new Object[] { idEnte });
        return true;
    }

    /**
     * The entity's accesses become those given: the entity's others go, each given one is saved by its CRUD (3 deletes
     * it).
     */
    public boolean salvaAclutrxdocFull(AutCFGUserSession session, Long idEnte, GpxDACAclutrxdoc[] accessi) throws SagaException, RemoteException {
        Set<Long> tenuti = new HashSet<>();
        for (GpxDACAclutrxdoc accesso : accessi)
            if (accesso.getPkid() != null && accesso.getCRUD() != 3)
                tenuti.add(accesso.getPkid());
        for (Object stored : readCollection(session, "select a from GpxDACAclutrxdoc a where a.enteaz.pkid = ?", idEnte).getList())
            if (!tenuti.contains(((GpxDACAclutrxdoc) stored).getPkid()))
                delete(session, (GpxDACAclutrxdoc) stored);
        for (GpxDACAclutrxdoc accesso : accessi)
            if (accesso.getCRUD() != 3)
                save(session, accesso);
        return true;
    }

    /** The access lists of the documents themselves are the document system's, which this stand-in does not hold. */
    public void riassegnaACLFascDoc(AutCFGUserSession session, GpxRiassegnaACLFascDocParams params) throws SagaException, RemoteException {
        throw new SagaException("the access lists of the documents of the personnel files are the document system's, which this stand-in does not hold");
    }

    /**
     * The document of the model filled with the certificate's data, through the report stand-in (RptBLGReportEngine): named
     * after the model, a line per datum. The entity and the last flag, the saving of the linked documents, are not used.
     */
    public RepDACDocument creaDocumentoDaModello(AutCFGUserSession session, it.saga.pubblici.personale.modelli.GpxCertStipendioModel dati,
            it.saga.library.gestioneDocumentale.DocDACModelli modello, Long idEnte, boolean saveDocCollegati) throws SagaException, RemoteException {
        it.saga.library.reports.web.RptBrowserExecuteReportParams params = new it.saga.library.reports.web.RptBrowserExecuteReportParams();
        params.setReportName(modello == null ? "certificato_stipendio" : modello.getDes());
        params.setReportParams(dati.getDati());
        return CdtBeanBuilder.getBlg(it.saga.library.reports.RptBLGReportEngine.class).browserExecuteReport(session, params);
    }

    /** The document that a model gives filled with the data: made by the report engine's stand-in from the model's name and the data. */
    public RepDACDocument creaDocumentoDaModello(AutCFGUserSession session, it.saga.pubblici.personale.modelli.GpxModelDescriptor dati,
            it.saga.library.gestioneDocumentale.DocDACModelli modello, Long idEnte) throws SagaException, RemoteException {
        it.saga.library.reports.web.RptBrowserExecuteReportParams params = new it.saga.library.reports.web.RptBrowserExecuteReportParams();
        params.setReportName(modello.getDes());
        params.setReportParams(dati.getDati());
        return CdtBeanBuilder.getBlg(it.saga.library.reports.RptBLGReportEngine.class).browserExecuteReport(session, params);
    }

    /**
     * The document of that subject and origin in the person's file, stored first when there is
     * none. The file's head (of kind codTestFasc) and the folder of its kind (codTipoFasc) that hold
     * it are the document system's, which this stand-in does not hold: it keeps the document itself.
     */
    public it.saga.library.gestioneDocumentale.flows.DocDACDocumenti inserisciTestFascDocumentoIFNotExists(AutCFGUserSession session,
            it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagunica, Long idEnte, String codTestFasc, String codTipoFasc,
            String oggetto, String origine) throws SagaException, RemoteException {
        List<?> found = readCollection(session, "select d from DocDACDocumenti d where d.oggetto = ? and d.origine = ?",
                new Object[] { oggetto, origine }).getList();
        if (!found.isEmpty()) {
            return (it.saga.library.gestioneDocumentale.flows.DocDACDocumenti) found.get(0);
        }
        it.saga.library.gestioneDocumentale.flows.DocDACDocumenti documento = new it.saga.library.gestioneDocumentale.flows.DocDACDocumenti();
        documento.setOggetto(oggetto);
        documento.setOrigine(origine);
        documento.setData(new java.util.Date());
        return save(session, documento);
    }

    /**
     * Files a document made for a person (anagunica) in the person's file as an attachment of that kind: the file's
     * documents and folders are the document system's, which this stand-in does not hold; the document stays in the
     * repository, described as given. The subject, kind, entity, generic model and replacement are not used.
     */
    public void archiviaAllegatoInDocumento(AutCFGUserSession session, it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagunica, String codTipoDoc,
            RepDACDocument documento, String oggetto, String descrizione, String origine, Long idEnte, String codModelloGenerico, boolean replaceAllegato)
            throws SagaException, RemoteException {
        documento.setDocumentDescription(descrizione);
        save(session, documento);
    }

    /** The registry entry's files of that kind, under that file (at the top when none is given), in the order made. */
    public List<DocDACFascicoli> leggiFascicoli(AutCFGUserSession session, Long idAnagUnica, String codTipoFascicolo, Long idPadre)
            throws SagaException, RemoteException {
        return idPadre == null
                ? readCollection(session, "select f from DocDACFascicoli f where f.anagUnica.pkid = ? and f.codTipoFascicolo = ? and f.padre is null order by f.pkid",
                        idAnagUnica, codTipoFascicolo).getList()
                : readCollection(session, "select f from DocDACFascicoli f where f.anagUnica.pkid = ? and f.codTipoFascicolo = ? and f.padre.pkid = ? order by f.pkid",
                        idAnagUnica, codTipoFascicolo, idPadre).getList();
    }

    /** A new file of that kind of the registry entry, under the file given (if any), described by its kind and the entry's name. */
    public DocDACFascicoli inserimentoFascicolo(AutCFGUserSession session, it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagUnica, String codTipoFascicolo,
            DocDACFascicoli padre, Long idEnte) throws SagaException, RemoteException {
        DocDACFascicoli fascicolo = new DocDACFascicoli();
        fascicolo.setAnagUnica(anagUnica);
        fascicolo.setCodTipoFascicolo(codTipoFascicolo);
        fascicolo.setPadre(padre);
        fascicolo.setIdEnte(idEnte);
        fascicolo.setDes(codTipoFascicolo + " " + anagUnica.getNominativo());
        return save(session, fascicolo);
    }

    /** Whether the registry entry has a file at the top that is not of the head's kind. */
    public boolean esisteFascFuoriTestata(AutCFGUserSession session, Long idAnagUnica, String codTipoTestata) throws SagaException, RemoteException {
        return count(session, "select count(f) from DocDACFascicoli f where f.anagUnica.pkid = ? and f.padre is null and f.codTipoFascicolo <> ?",
                idAnagUnica, codTipoTestata) > 0;
    }

    /**
     * Files the print at that path in the person's file of that kind (found, or made at the top): the print is stored in
     * the repository with its description, and a document element of the origin given is made in the file.
     */
    public it.saga.library.gestioneDocumentale.flows.DocDACDocumenti archiviaFileInFasc(AutCFGUserSession session,
            it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagUnica, String codTipoFascicolo, String pathFile, String descrizione, String origine,
            boolean nuovo, Long idEnte) throws SagaException, RemoteException {
        RepDACDocument file = new RepDACDocument();
        file.setDocumentName(new java.io.File(pathFile).getName());
        file.setDocumentDescription(descrizione);
        try {
            file.setContent(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(pathFile)));
        } catch (java.io.IOException e) {
            throw new SagaException(e);
        }
        save(session, file);
        List<DocDACFascicoli> fascicoli = leggiFascicoli(session, anagUnica.getPkid(), codTipoFascicolo, null);
        it.saga.library.gestioneDocumentale.flows.DocDACDocumenti documento = new it.saga.library.gestioneDocumentale.flows.DocDACDocumenti();
        documento.setFascicolo(fascicoli.isEmpty() ? inserimentoFascicolo(session, anagUnica, codTipoFascicolo, null, idEnte) : fascicoli.get(0));
        documento.setOrigine(origine);
        documento.setAppPrefix("gpx");
        documento.setDataIns(new java.util.Date());
        return save(session, documento);
    }

    /** The access lists of the entity's documents of a kind (by its code); the user and application do not narrow them here. */
    public List<GpxDACAclutrxdoc> leggiAclutrxdoc(AutCFGUserSession session, Long idEnte, Long idUtente, String appPrefix, String codTipo)
            throws SagaException, RemoteException {
        return readCollection(session, "select a from GpxDACAclutrxdoc a where a.enteaz.pkid = ? and a.tipoDocumento.codice = ?", new Object[] { idEnte, codTipo }).getList();
    }

    /** The entity's CUs of the year that are filed (state A, filed, or P, published), narrowed by the caller's HQL condition on a. */
    public List<CdtDACLogBaseClass> selCUAnnoArchiviati(AutCFGUserSession session, Long idEnte, Integer anno, String filtro) throws SagaException, RemoteException {
        return readCollection(session, "select a from " + GpxBLGCU.entitaCU(anno) + " a where a.cu770.enteaz.pkid = ? and a.cu770.qtaAnno = ? and a.codStatoarc in ('A', 'P')"
                + (filtro == null ? "" : filtro), new Object[] { idEnte, anno }).getList();
    }

    /** Moves the filed CUs of the entity from one state of filing to another: a person's (all years) or a year's, narrowed by the caller's HQL condition on a. */
    public boolean aggiornaStatoArchCU(AutCFGUserSession session, String statoDa, String statoA, Long idEnte, Integer anno, Long idPersona, String filtro)
            throws SagaException, RemoteException {
        List<Object> params = new java.util.ArrayList<>(java.util.Arrays.asList(statoA, statoDa, idEnte));
        String condizioni = ")";
        if (anno != null) {
            condizioni = " and c.qtaAnno = ?)";
            params.add(anno);
        }
        if (idPersona != null) {
            condizioni += " and a.persona.pkid = ?";
            params.add(idPersona);
        }
        int n = 0;
        for (String entita : entitaCU(anno)) {
            n += executeHQL(session, "update " + entita + " a set a.codStatoarc = ? where a.codStatoarc = ? and a.cu770.pkid in (select c.pkid from GpxDACCu770 c where c.enteaz.pkid = ?"
                    + condizioni + (filtro == null ? "" : filtro), params.toArray());
        }
        return n > 0;
    }

    /** As aggiornaStatoArchCU, for the CUs of the persons whose employment had ended by the date. */
    public boolean aggiornaStatoArchCUData(AutCFGUserSession session, String statoDa, String statoA, Long idEnte, java.util.Date dtaRif, String filtro)
            throws SagaException, RemoteException {
        int n = 0;
        for (String entita : entitaCU(null)) {
            n += executeHQL(session, "update " + entita + " a set a.codStatoarc = ? where a.codStatoarc = ? and a.cu770.pkid in (select c.pkid from GpxDACCu770 c where c.enteaz.pkid = ?)"
                    + " and a.persona.pkid not in (select r.persona.pkid from GpxDACRaplav r where r.dtaFine is null or r.dtaFine > ?)" + (filtro == null ? "" : filtro),
                    new Object[] { statoA, statoDa, idEnte, dtaRif });
        }
        return n > 0;
    }

    /** Takes the CU out of the archive: its document is unlinked and its state of filing back to N, not filed. */
    public boolean deleteCUArchiviato(AutCFGUserSession session, CdtDACLogBaseClass cu) throws SagaException, RemoteException {
        return executeHQL(session, "update " + cu.getClass().getSimpleName() + " a set a.codStatoarc = 'N', a.dtaArchiviazione = null, a.docdocumenti = null where a.pkid = ?",
                new Object[] { cu.getPkid() }) > 0;
    }

    /** The run's pay slips in the states of filing given (none: not filed), of a person with a position of that kind and value when given, with their document, run, relationship, person and register entry, by name. */
    private List<it.saga.pubblici.personale.dac.GpxDACCedolino> cedolini(AutCFGUserSession session, Long idElab, String stati, String codTpmeta, String codVallst)
            throws SagaException, RemoteException {
        List<Object> params = new java.util.ArrayList<>(java.util.Collections.singletonList(idElab));
        String posizione = "";
        if (codTpmeta != null) {
            posizione = " and exists (select cur.pkid from GpxDACCurriculum cur where cur.persona = p and cur.tpmeta.codTpmeta = ?"
                    + (codVallst == null ? ")" : " and cur.metaval.codVallst = ?)");
            params.add(codTpmeta);
            if (codVallst != null) {
                params.add(codVallst);
            }
        }
        return readCollection(session, "select c from GpxDACCedolino c left join fetch c.docdocumenti join fetch c.elab join fetch c.raplav r join fetch r.persona p"
                + " join fetch p.anagUnica a where c.elab.pkid = ? and " + (stati == null ? "(c.codStatoarc is null or c.codStatoarc = 'N')" : "c.codStatoarc in (" + stati + ")")
                + posizione + " order by a.nominativo, r.pkid", params.toArray()).getList();
    }

    /** The run's pay slips not filed yet. */
    public it.saga.pubblici.personale.dac.GpxDACCedolino[] selCedElabXArch(AutCFGUserSession session, Long idElab) throws SagaException, RemoteException {
        return cedolini(session, idElab, null, null, null).toArray(new it.saga.pubblici.personale.dac.GpxDACCedolino[0]);
    }

    /** The run's filed pay slips (A filed, P published too). */
    public List<it.saga.pubblici.personale.dac.GpxDACCedolino> selCedElabArchiviati(AutCFGUserSession session, Long idElab) throws SagaException, RemoteException {
        return cedolini(session, idElab, "'A', 'P'", null, null);
    }

    /** The run's filed pay slips of the persons with a position of the kind (codUlt of the export's filter) and value (desUlt, any when none). */
    public List<it.saga.pubblici.personale.dac.GpxDACCedolino> selCedElabArchiviatiFiltro(AutCFGUserSession session, Long idElab, String codTpmeta, String codVallst)
            throws SagaException, RemoteException {
        return cedolini(session, idElab, "'A', 'P'", codTpmeta, codVallst);
    }

    /** Moves the run's filed pay slips (of one relationship, when given) from one state of filing to another. */
    public boolean aggiornaStatoArchCed(AutCFGUserSession session, String statoDa, String statoA, Long idElab, Long idRaplav) throws SagaException, RemoteException {
        return executeHQL(session, "update GpxDACCedolino c set c.codStatoarc = ? where c.codStatoarc = ? and c.elab.pkid = ?" + (idRaplav == null ? "" : " and c.raplav.pkid = ?"),
                idRaplav == null ? new Object[] { statoA, statoDa, idElab } : new Object[] { statoA, statoDa, idElab, idRaplav }) > 0;
    }

    /** As aggiornaStatoArchCed, for the pay slips of every relationship that had ended before the date. */
    public boolean aggiornaStatoArchCedData(AutCFGUserSession session, String statoDa, String statoA, java.util.Date dtaRif) throws SagaException, RemoteException {
        return executeHQL(session, "update GpxDACCedolino c set c.codStatoarc = ? where c.codStatoarc = ? and c.raplav.pkid in (select r.pkid from GpxDACRaplav r where r.dtaFine < ?)",
                new Object[] { statoA, statoDa, dtaRif }) > 0;
    }

    /** Takes the pay slip out of the archive, as the cards are: its document deleted, its state and day of filing cleared. */
    public boolean deleteCedArchiviato(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACCedolino ced) throws SagaException, RemoteException {
        it.saga.library.gestioneDocumentale.flows.DocDACDocumenti documento = ced.getDocdocumenti();
        ced.setDocdocumenti(null);
        ced.setCodStatoarc(null);
        ced.setDtaArchiviazione(null);
        save(session, ced);
        if (documento != null) {
            delete(session, read(session, new it.saga.library.gestioneDocumentale.flows.DocDACDocumenti(), documento.getPkid()));
        }
        return true;
    }

    private static List<String> entitaCU(Integer anno) {
        return anno == null ? java.util.Arrays.asList("GpxDACCu770a", "GpxDACCua", "GpxDACCua2018", "GpxDACCua2021", "GpxDACCua2022")
                : java.util.Collections.singletonList(GpxBLGCU.entitaCU(anno));
    }
}
