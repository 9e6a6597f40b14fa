/* Stand-in for the backend library it.saga.*: the business object of the practices (generic database operations). */
package it.saga.pubblici.pratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class PraBLG extends CdtBLGGenericDBOperation {

    /** The procedure of that pkid, or null. */
    public PraDACProcedimenti readProcedimento(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        return read(session, new PraDACProcedimenti(), pkid);
    }

    /** A procedure asked to (calcolaProgressivo) and without a code gets the next code of its application. */
    @Override
    public <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof PraDACProcedimenti && ((PraDACProcedimenti) dac).isCalcolaProgressivo() && ((PraDACProcedimenti) dac).getCod() == null) {
            PraDACProcedimenti procedimento = (PraDACProcedimenti) dac;
            Long max = readFirstElement(session, new it.saga.library.commonDataTypes.CdtReadCollectionParams(
                    "select max(a.cod) from PraDACProcedimenti a where a.appPrefix = ?", procedimento.getAppPrefix()));
            procedimento.setCod(max == null ? 1L : max + 1);
        }
        return super.save(session, dac);
    }

    /** As the generic one, for the callers that hand in a list of raw DACs. */
    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public it.saga.library.messages.MsgDACContainer updateCollection(AutCFGUserSession session, java.util.List dacs) throws SagaException, RemoteException {
        return super.updateCollection(session, dacs);
    }

    /** The practice's documents that the query gives, with their files when asked. */
    public java.util.List<PraDACPraticheDocumenti> readPraticheDocumenti(AutCFGUserSession session, PraPraticheDocumentiReadParams params)
            throws SagaException, RemoteException {
        java.util.List<PraDACPraticheDocumenti> documenti = this.<PraDACPraticheDocumenti>readCollection(session,
                new it.saga.library.commonDataTypes.CdtDACQuery(params.getQuery(), params.getQuery().getMainAlias())).getList();
        if (params.isLoadFiles()) {
            for (PraDACPraticheDocumenti documento : documenti) {
                documento.loadFiles(session);
            }
        }
        return documenti;
    }

    /** The document element (not stored) of the practice's document, of its kind's document type, dated as given. */
    public it.saga.library.gestioneDocumentale.flows.DocDACDocumenti createDocumento(AutCFGUserSession session, PraDACPraticheDocumenti praDoc, java.util.Date data) {
        return PraUtils.buildDocumentoFromTipologia(session, praDoc, null, null, null, data);
    }

    /**
     * The document as PDF: one that is a PDF already as it is; else a new stored document of the
     * same name with ".pdf", a one-page PDF that names it (the converter is not rebuilt: see the README).
     */
    public it.saga.library.repository.RepDACDocument convertToPDF(AutCFGUserSession session, it.saga.library.repository.RepDACDocument document)
            throws SagaException, RemoteException {
        if (document == null || "application/pdf".equals(document.getMimeType())) {
            return document;
        }
        String name = document.getDocumentName() == null ? "document" : document.getDocumentName().replaceAll("\\.[^.]*$", "");
        it.saga.library.repository.RepDACDocument pdf = new it.saga.library.repository.RepDACDocument();
        pdf.setDocumentName(name + ".pdf");
        pdf.setDocumentDescription(document.getDocumentDescription());
        pdf.setMimeType("application/pdf");
        pdf.setContent(minimalPdf(name));
        return save(session, pdf);
    }

    /** A one-page PDF showing a line of text (printable ASCII kept). */
    private static byte[] minimalPdf(String text) {
        String line = text.replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 12 Tf 72 720 Td (" + line + ") Tj ET";
        String[] objects = { "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>" };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    /** The protocol's attachments as linked documents: a holder of a master (not stored) with a detail for each attachment's document. */
    public it.saga.library.documentiCollegati.DocCollegatiInterface getProAllegatiCollegatiInterface(AutCFGUserSession session,
            it.saga.pubblici.protocollo.ProDACProtocollo protocollo) throws SagaException {
        it.saga.library.documentiCollegati.DocDACCollegatiMaster master = new it.saga.library.documentiCollegati.DocDACCollegatiMaster();
        if (protocollo != null) {
            protocollo.setUserSession(session);
            for (it.saga.pubblici.protocollo.ProDACAllegati allegato : protocollo.readAllegati(false)) {
                if (allegato.getDocumento() != null) {
                    master.addDocument(allegato.getDocumento());
                }
            }
        }
        return new it.saga.library.documentiCollegati.DocCollegatiInterface() {
            private it.saga.library.documentiCollegati.DocDACCollegatiMaster docCollegati = master;

            @Override
            public it.saga.library.documentiCollegati.DocDACCollegatiMaster getDocCollegati() {
                return docCollegati;
            }

            @Override
            public void setDocCollegati(it.saga.library.documentiCollegati.DocDACCollegatiMaster docCollegati) {
                this.docCollegati = docCollegati;
            }
        };
    }

    /** The protocol's main document and attachments as linked documents, each with no practice's document. */
    public java.util.List<PraPraticaDocumentoCollDetail> getAttachmentsFromProtAsDetails(AutCFGUserSession session,
            it.saga.pubblici.protocollo.ProDACProtocollo protocollo) throws SagaException {
        java.util.List<PraPraticaDocumentoCollDetail> details = new java.util.ArrayList<>();
        if (protocollo == null) {
            return details;
        }
        if (protocollo.getDocumento() != null) {
            details.add(new PraPraticaDocumentoCollDetail(new it.saga.library.documentiCollegati.DocDACCollegatiDetails(protocollo.getDocumento())));
        }
        for (it.saga.library.documentiCollegati.DocDACCollegatiDetails detail : getProAllegatiCollegatiInterface(session, protocollo).getDocCollegati().getDetails()) {
            details.add(new PraPraticaDocumentoCollDetail(detail));
        }
        return details;
    }

    /** The documents asked of the practice (of the request for more documents first, then the others), in their order. */
    public java.util.List<PraDACPraticheDocric> getListaEaldocConTuttiIPraDoc(AutCFGUserSession session, Long idConces, Long idPratica,
            PraDACIntegrazioni integrazione) throws SagaException, RemoteException {
        return this.<PraDACPraticheDocric>readCollection(session,
                "from PraDACPraticheDocric r where r.pratica.pkid = ? order by case when r.integrazione.pkid = ? then 0 else 1 end, r.numord, r.pkid",
                idPratica, integrazione == null ? null : integrazione.getPkid()).getList();
    }

    /** The reasons given for the outcome of the practice's document. */
    public java.util.List<PraDACPraticheDocumentiMotivazioniEsito> readPraticaDocumentoMotivazioniEsito(AutCFGUserSession session,
            PraDACPraticheDocumenti praDoc, Object filtro) throws SagaException, RemoteException {
        return this.<PraDACPraticheDocumentiMotivazioniEsito>readCollection(session,
                "from PraDACPraticheDocumentiMotivazioniEsito m left join fetch m.esitoMotivazione where m.praticaDocumento.pkid = ? order by m.pkid",
                praDoc.getPkid()).getList();
    }

    /** The configuration of the practices of the procedure, or null. */
    public PraDACProcedimentiPratiche getProcedimentiConfig(AutCFGUserSession session, PraDACProcedimenti procedimento) throws SagaException, RemoteException {
        return procedimento == null ? null : this.<PraDACProcedimentiPratiche>readCollection(session,
                "from PraDACProcedimentiPratiche p where p.procedimento.pkid = ? order by p.pkid", procedimento.getPkid()).getFirstDAC();
    }

    /** The practice of that pkid, or null. */
    public PraDACPratiche readPratica(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        return pkid == null ? null : read(session, new PraDACPratiche(), pkid);
    }
}
