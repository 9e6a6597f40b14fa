/* Stand-in for the backend library it.saga.*: how the prints of a document (or of a reminder's document) are stored as document elements. */
package it.saga.pubblici.pagamenti.reports;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagDACSolleciti;

import java.util.List;

/** The kinds of print of the payments, the kind of document element each is stored as, and the elements stored for an object. */
public class PagPrintPersistenceDocumentoParams implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public enum TipoStampa {
        DOCUMENTO, SOLLECITO_SEMPLICE, SOLLECITO_CON_NOTIFICA, SOLLECITO_BONARIO
    }

    /** The print of a reminder of that kind (a plain document's for a kind that is no reminder). */
    public static TipoStampa getTipoStampaSollecito(Integer tipoSollecito) {
        if (PagDACSolleciti.TIPO_SOLLECITO_SEMPLICE.equals(tipoSollecito)) {
            return TipoStampa.SOLLECITO_SEMPLICE;
        }
        if (PagDACSolleciti.TIPO_SOLLECITO_CON_NOTIFICA.equals(tipoSollecito)) {
            return TipoStampa.SOLLECITO_CON_NOTIFICA;
        }
        return PagDACSolleciti.TIPO_SOLLECITO_BONARIO.equals(tipoSollecito) ? TipoStampa.SOLLECITO_BONARIO : TipoStampa.DOCUMENTO;
    }

    /** The kind of document element a print of that kind is stored as. */
    public static PagTipoElementoDocumentaleInfo getTipoElementoDoc(TipoStampa tipoStampa) {
        return new PagTipoElementoDocumentaleInfo("PAG_" + tipoStampa.name());
    }

    /** The document elements of that kind stored for the object of that pkid, oldest first (the stand-in takes no lock on them). */
    public static List<DocDACDocumenti> trovaElementiDocumentali(AutCFGUserSession session, Long idOggetto, String nomeTipoElemento, boolean lock)
            throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<DocDACDocumenti>readCollection(session,
                    "select d from DocDACDocumenti d where d.idOggetto = ? and d.nomeTipoElemento = ? order by d.pkid", idOggetto, nomeTipoElemento).getList();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }
}
