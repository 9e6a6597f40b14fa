package it.normenix.suite.core.documentale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.documentale.lib.dto.DocDTODocumenti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;

import org.mapstruct.Mapper;

/** A document of the document flows between the backend and the client. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class DocDocumentiMapper implements DacDtoMapper<DocDACDocumenti, DocDTODocumenti> {
}
