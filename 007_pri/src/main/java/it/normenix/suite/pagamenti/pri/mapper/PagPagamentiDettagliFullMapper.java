package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;

import org.mapstruct.Mapper;

/** MapStruct implements this declaration (see PagPagamentiDettagliFullMapperImpl). */
@Mapper(
	uses = {
		CdtMapper.class,
		MsgMessagesMapper.class
		}
)
public abstract class PagPagamentiDettagliFullMapper implements DacDtoMapper<
        it.saga.pubblici.pagamenti.PagDACPagamentiDettagli,
        it.normenix.suite.pagamenti.pri.dto.pagamenti.PagDTOPagamentiDettagliFull
        > {
}
