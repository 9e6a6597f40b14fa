package it.normenix.suite.core.pagamenti.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.pagamenti.lib.dto.causali.PagDTOCausali;
import it.saga.pubblici.pagamenti.PagDACCausali;

import org.mapstruct.Mapper;

/** Payment reasons between the backend and the client. */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PagCausaliMapper implements DacDtoMapper<PagDACCausali, PagDTOCausali> {
}
