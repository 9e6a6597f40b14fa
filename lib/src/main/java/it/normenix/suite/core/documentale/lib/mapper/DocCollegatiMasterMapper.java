package it.normenix.suite.core.documentale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiMaster;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;

import org.mapstruct.Mapper;

/** The linked documents of a record (the master with its details) between the backend and the client. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, DocCollegatiDetailsMapper.class})
public abstract class DocCollegatiMasterMapper implements DacDtoMapper<DocDACCollegatiMaster, DocDTOCollegatiMaster> {
}
