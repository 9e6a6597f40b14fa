package it.normenix.suite.core.personale.lib.connector.utils;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.repository.RepDACDocument;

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
}
