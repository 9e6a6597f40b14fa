package it.normenix.suite.core.documentale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiDetails;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.documentiCollegati.DocDACCollegatiDetails;

import org.mapstruct.Mapper;

/** A linked document (a detail of a record's linked documents) between the backend and the client. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, RepDocumentMapper.class})
public abstract class DocCollegatiDetailsMapper implements DacDtoMapper<DocDACCollegatiDetails, DocDTOCollegatiDetails> {
}
