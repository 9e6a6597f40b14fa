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
}
