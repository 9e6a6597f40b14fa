/* Stand-in for the backend library it.saga.*: helpers of the practices (a document element made for a practice's document, an opinion made for a kind of document, a protocol number's text). */
package it.saga.pubblici.pratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.util.Date;

public final class PraUtils {

    private PraUtils() {
    }

    /** The text of a protocol number: "n. " and the number. */
    public static String getDesNumProtocollo(Integer numero) {
        return numero == null ? "" : "n. " + numero;
    }

    /**
     * The document element (not stored) of a practice's document: the one given, or a new one,
     * of the document type of the document's kind, dated as given.
     */
    public static DocDACDocumenti buildDocumentoFromTipologia(AutCFGUserSession session, PraDACPraticheDocumenti praDoc, DocDACDocumenti documento,
            Object anagrafica, Object ufficio, Date data) {
        DocDACDocumenti result = documento != null ? documento : new DocDACDocumenti();
        if (result.getPkid() == null) {
            result.setCreated();
        }
        if (praDoc.getTipologiaDocumento() != null) {
            result.setTipoDocumento(praDoc.getTipologiaDocumento().getTipoDocumento());
            if (result.getOggetto() == null) {
                result.setOggetto(praDoc.getTipologiaDocumento().getDes());
            }
        }
        result.setData(data);
        return result;
    }

    /**
     * A new opinion (not stored) of the practice for the kind of document of a procedure's page:
     * the practice's document that the page holds, the conference it is asked in, if any.
     */
    public static PraDACPratichePareri creaEparecDaProcedimentiTipologie(AutCFGUserSession session, ApeDACConces conces,
            PraDACTipologieDocumenti tipologia, PraDACProcedimentiTipologie procTip, PraDACPraticheCds cds) {
        PraDACPratichePareri parere = new PraDACPratichePareri();
        parere.setCreated();
        parere.setPratica(conces != null ? conces.getPratica() : null);
        parere.setTipologiaDocumento(tipologia);
        parere.setCds(cds);
        if (procTip != null && procTip.getGenericDataContainer() instanceof PraDACPraticheDocumenti) {
            PraDACPraticheDocumenti praDoc = (PraDACPraticheDocumenti) procTip.getGenericDataContainer();
            parere.setPraticaDocumento(praDoc);
            if (parere.getPratica() == null) {
                parere.setPratica(praDoc.getPratica());
            }
        }
        return parere;
    }

    /** The files of the practice's documents, each as a linked document with the practice's document it belongs to. */
    public static java.util.List<PraPraticaDocumentoCollDetail> getDocumentiFilePratica(AutCFGUserSession session, PraDACPratiche pratica, Object filtro)
            throws it.saga.library.messages.SagaException {
        java.util.List<PraPraticaDocumentoCollDetail> files = new java.util.ArrayList<>();
        if (pratica == null || pratica.getPkid() == null) {
            return files;
        }
        try {
            java.util.List<PraDACPraticheDocumentiFile> righe = PraService.getBLG().<PraDACPraticheDocumentiFile>readCollection(session,
                    "select f from PraDACPraticheDocumentiFile f join fetch f.praticaDocumento d join fetch f.repDocument where d.pratica.pkid = ? order by d.pkid, f.pkid",
                    pratica.getPkid()).getList();
            for (PraDACPraticheDocumentiFile file : righe) {
                files.add(new PraPraticaDocumentoCollDetail(new it.saga.library.documentiCollegati.DocDACCollegatiDetails(file.getRepDocument()), file.getPraticaDocumento()));
            }
            return files;
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }
}
