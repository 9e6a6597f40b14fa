package it.normenix.suite.core.documentale.lib.flows;

import it.normenix.suite.core.documentale.lib.dto.DocDTODocumenti;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.rmi.RemoteException;

/** Documents of the flows and the protocols they are registered as. */
public final class DocCoreFlowsUtils {

    private DocCoreFlowsUtils() {
    }

    /** The document of the protocol; null for no protocol. */
    public static DocDTODocumenti convertProtocolloDACToDTO(AutCFGUserSession session, ProDACProtocollo protocollo) {
        if (protocollo == null) {
            return null;
        }
        DocDTODocumenti documento = new DocDTODocumenti();
        documento.setPkid(protocollo.getPkid());
        documento.setOggetto(protocollo.getOggetto());
        documento.setNominativo(protocollo.getNominativo());
        documento.setNumProt(protocollo.getNumProt());
        documento.setAnno(protocollo.getAnno());
        documento.setDataProt(protocollo.getDataProt());
        return documento;
    }

    /**
     * The protocol of the document: the stored one of its pkid, else a new one made of the
     * document and stored (not registered: it has no number until the protocol registers it).
     * Null for no document.
     */
    public static ProDACProtocollo buildProtocolDACFromDocumentDTO(AutCFGUserSession session, DocDTODocumenti documento)
            throws SagaException, RemoteException {
        if (documento == null) {
            return null;
        }
        CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
        ProDACProtocollo protocollo = documento.getPkid() == null ? null : blg.read(session, new ProDACProtocollo(), documento.getPkid());
        if (protocollo != null) {
            return protocollo;
        }
        protocollo = new ProDACProtocollo();
        protocollo.setOggetto(documento.getOggetto());
        protocollo.setNominativo(documento.getNominativo());
        protocollo.setNumProt(documento.getNumProt());
        protocollo.setAnno(documento.getAnno());
        protocollo.setDataProt(documento.getDataProt());
        return blg.save(session, protocollo);
    }
}
