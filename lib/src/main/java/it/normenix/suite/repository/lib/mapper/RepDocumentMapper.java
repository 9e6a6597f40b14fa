/*
 * MapStruct declaration of repository document conversions: the document and collection methods
 * come from DacDtoMapper, the two content wrapper methods are added here, and uses lets the
 * implementation hand user-log, proxy and message fields to CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.repository.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.repository.lib.dto.RepDTOContentWrapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.repository.RepContentWrapper;
import it.saga.library.repository.RepDACDocument;

import org.mapstruct.Mapper;

/** Documents of the repository between the backend and the client. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class RepDocumentMapper implements DacDtoMapper<RepDACDocument, RepDTODocument> {

    public abstract RepDTOContentWrapper toRepContentWrapper(RepContentWrapper contentWrapper);

    public abstract RepContentWrapper toContentWrapper(RepDTOContentWrapper contentWrapper);
}
