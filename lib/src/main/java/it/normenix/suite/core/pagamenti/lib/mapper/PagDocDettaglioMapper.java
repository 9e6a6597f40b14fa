package it.normenix.suite.core.pagamenti.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocDettaglio;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;

import org.mapstruct.Mapper;

/** The rows of a payment document between the backend and the client. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PagDocDettaglioMapper implements DacDtoMapper<PagDACDocDettaglio, PagDTODocDettaglio> {
}
