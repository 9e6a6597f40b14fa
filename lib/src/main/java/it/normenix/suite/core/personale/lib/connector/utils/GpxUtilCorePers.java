package it.normenix.suite.core.personale.lib.connector.utils;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Helpers shared by the personnel parts.
 */
public class GpxUtilCorePers {

    /** The pkids of the rows, in their order, as query parameters. */
    public static Object[] getListOfPkidFromDTO(List<CdtDTOLogBase> rows) {
        Object[] pkids = new Object[rows.size()];
        for (int i = 0; i < pkids.length; i++) {
            pkids[i] = rows.get(i).getPkid();
        }
        return pkids;
    }

    /**
     * The document as a repository document, not stored yet (new, with that description), ready for the caller to
     * save; null for no document.
     */
    public static RepDACDocument createRepDACDocument(AutCFGUserSession session, RepDTODocument document, String documentDescription) throws WebException {
        if (document == null) {
            return null;
        }
        RepDACDocument dac = Mappers.getMapper(RepDocumentMapper.class).toDAC(document);
        dac.prepareForNewInsert();
        dac.setDocumentDescription(documentDescription);
        return dac;
    }

    /**
     * A new document of the repository, named and described by nameFile, whose content is the lines one after the
     * other (each keeps its own line ending), one byte a character.
     */
    public static RepDACDocument createRepDACDocument(AutCFGUserSession session, List<String> listaRigheContent, String nameFile) throws WebException {
        RepDACDocument document = new RepDACDocument();
        document.prepareForNewInsert();
        document.setDocumentName(nameFile);
        document.setDocumentDescription(nameFile);
        document.setContent(String.join("", listaRigheContent).getBytes(StandardCharsets.ISO_8859_1));
        try {
            return CdtBeanBuilder.<RepBLGRepository>getBlg(RepBLGRepository.class).docInsert(session, document);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /** Removes the repository's document with that pkid; answers the messages of the deletion. */
    public static it.normenix.suite.messages.lib.dto.MsgDTOContainer deleteRepDACDocumentById(AutCFGUserSession session, Long idDocument) throws WebException {
        try {
            RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
            RepDACDocument document = blgRepository.read(session, new RepDACDocument(), idDocument);
            blgRepository.docDelete(session, document, 11);
            return new it.normenix.suite.messages.lib.mapper.MsgMessagesMapperImpl().toMsgDTOContainer(document.getMessages());
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /** A zip holding each content under the name at its index. */
    public static byte[] zipBytes(List<String> names, List<byte[]> contents) {
        try {
            return it.saga.library.common.CmnFileUtils.zip(names, contents);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
