/* Stand-in for the backend library it.saga.*: the business object of the document flows. */
package it.saga.library.gestioneDocumentale;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACFascicoli;
import it.saga.library.gestioneDocumentale.flows.DocDACTemplate;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.protocollo.ProDACAoo;
import it.saga.pubblici.protocollo.ProDACTitolario;

import java.rmi.RemoteException;

/** The document flows' operations on the database: templates, documents and files (fascicoli). */
public class DocBLGFlows extends CdtBLGPkBaseClass {

    /** The template with that code, or null. */
    public DocDACTemplate readTemplateByCod(AutCFGUserSession session, String codice) throws SagaException, RemoteException {
        return this.<DocDACTemplate>readCollection(session, "from DocDACTemplate t where t.codice = ? order by t.pkid", new Object[] { codice }).getFirstDAC();
    }

    /** A new document (not stored) made from the template of that pkid; a missing template is refused. */
    public DocDACDocumenti buildDocumentFromTemplate(AutCFGUserSession session, Long idTemplate) throws SagaException, RemoteException {
        if (read(session, new DocDACTemplate(), idTemplate) == null) {
            throw new SagaException("Template " + idTemplate + " non trovato");
        }
        DocDACDocumenti doc = new DocDACDocumenti();
        doc.setCreated();
        return doc;
    }

    /** The file of that year and number with that classification in the AOO, or null. */
    public DocDACFascicoli getFascicoloAnnoNumeroByWS(AutCFGUserSession session, ProDACAoo aoo, ProDACTitolario classifica,
            String anno, String numero) throws SagaException, RemoteException {
        return this.<DocDACFascicoli>readCollection(session,
                "from DocDACFascicoli f where f.idAoo = ? and f.titolario = ? and f.anno = ? and f.numero = ? order by f.pkid",
                new Object[] { aoo.getPkid(), classifica, anno, numero }).getFirstDAC();
    }

    /** The document of that pkid, or null. */
    public DocDACDocumenti readDocumento(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        return read(session, new DocDACDocumenti(), pkid);
    }

    /** The file (fascicolo) of that pkid, or null. */
    public DocDACFascicoli readFascicolo(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        return read(session, new DocDACFascicoli(), pkid);
    }

    /** The kind of document of that pkid, or null. */
    public DocDACTipiDocumento readTipoDocumento(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        return read(session, new DocDACTipiDocumento(), pkid);
    }

    /** The template of that pkid (read as the one given), or null. */
    public DocDACTemplate readTemplate(AutCFGUserSession session, DocDACTemplate template, Long pkid) throws SagaException, RemoteException {
        return read(session, template, pkid);
    }

    /** The document of that pkid (the relations that the example asks for are read when first used). */
    public DocDACDocumenti readDocumento(AutCFGUserSession session, DocDACDocumenti qbe, Long pkid) throws SagaException, RemoteException {
        return readDocumento(session, pkid);
    }

    /** The protocol, with an attachment (stored) for each linked document of the repository that it does not hold yet. */
    public it.saga.pubblici.protocollo.ProDACProtocollo setAllegatiProtocolloFromDocumentiCollegati(AutCFGUserSession session,
            it.saga.pubblici.protocollo.ProDACProtocollo protocollo, java.util.List<it.saga.library.documentiCollegati.DocDACCollegatiDetails> details)
            throws SagaException, RemoteException {
        java.util.Set<Long> held = new java.util.HashSet<>();
        for (it.saga.pubblici.protocollo.ProDACAllegati allegato : protocollo.getAllegati()) {
            if (allegato.getDocumento() != null) {
                held.add(allegato.getDocumento().getPkid());
            }
        }
        for (it.saga.library.documentiCollegati.DocDACCollegatiDetails detail : details) {
            if (detail.getRepDocument() != null && held.add(detail.getRepDocument().getPkid())) {
                it.saga.pubblici.protocollo.ProDACAllegati allegato = new it.saga.pubblici.protocollo.ProDACAllegati();
                allegato.setDocumento(detail.getRepDocument());
                allegato.setDescrizione(detail.getRepDocument().getDocumentDescription());
                protocollo.addAllegato(allegato, true);
                save(session, allegato);
            }
        }
        return protocollo;
    }

    /** A new document (not stored) made from the template. */
    public DocDACDocumenti buildDocumentFromTemplate(AutCFGUserSession session, DocDACTemplate template) throws SagaException, RemoteException {
        return buildDocumentFromTemplate(session, template.getPkid());
    }

    /** The document's files (fascicoli) other than its own: the stand-in keeps a document in its own file only. */
    public java.util.List<DocDACFascicoli> readFascicoliSecondariDocumento(AutCFGUserSession session, DocDACDocumenti documento) {
        return new java.util.ArrayList<>();
    }

    /** The senders or recipients of the document element's protocol, in their order; none without a protocol. */
    public java.util.List<it.saga.pubblici.protocollo.ProDACDestinatari> readDestinatari(AutCFGUserSession session, DocDACDocumenti documento)
            throws SagaException, RemoteException {
        if (documento == null || documento.getPkid() == null) {
            return new java.util.ArrayList<>();
        }
        return this.<it.saga.pubblici.protocollo.ProDACDestinatari>readCollection(session,
                " select d from ProDACDestinatari d where d.protocollo.elementoDocumentale.pkid = ? order by d.pkid", new Object[] { documento.getPkid() }).getList();
    }

    /**
     * Stores the document element and, when it asks to start its workflow and runs none, starts
     * one: a new workflow instance named after the document, of the class of the document's kind.
     * The flags (assignments to make, run now, notify) do not change what the stand-in does.
     */
    public DocDACDocumenti creaAssegnazioniDocumentaliAndWorkflowFromAsync(AutCFGUserSession session, DocDACDocumenti documento, boolean assegnazioni,
            boolean avvia, boolean notifica) throws SagaException, RemoteException {
        if (documento.isStartWorkflow() && documento.getWorkflowInstance() == null) {
            it.saga.library.workflow.WkfDACInstance istanza = new it.saga.library.workflow.WkfDACInstance();
            istanza.setCreated();
            istanza.setDes(documento.getOggetto());
            if (documento.getTipoDocumento() != null && documento.getTipoDocumento().getWkfClass() != null) {
                istanza.setIdClass(documento.getTipoDocumento().getWkfClass().getPkid());
            }
            documento.setWorkflowInstance(save(session, istanza));
        }
        return save(session, documento);
    }
}
