package it.normenix.suite.core.pagamenti.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;
import it.saga.pubblici.pagamenti.PagDACDocTestata;

import org.mapstruct.Mapper;

/** Heads of accounting documents between the backend and the client. */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PagDocTestataMapper implements DacDtoMapper<PagDACDocTestata, PagDTODocTestata> {
}
