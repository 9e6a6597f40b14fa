package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;

import org.mapstruct.Mapper;

/** MapStruct implements this declaration (see PagInsolutiMapperImpl). */
@Mapper(
	uses = {
		CdtMapper.class,
		MsgMessagesMapper.class
		}
)
public abstract class PagInsolutiMapper implements DacDtoMapper<
        it.saga.pubblici.pagamenti.PagDACInsoluti,
        it.normenix.suite.pagamenti.pri.dto.PagDTOInsoluti
        > {
}
