package it.normenix.suite.core.pagamenti.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;

import org.mapstruct.Mapper;

/** MapStruct implements this declaration (see PagIndirizziDestConfigMapperImpl). */
@Mapper(
	uses = {
		CdtMapper.class,
		MsgMessagesMapper.class
		}
)
public abstract class PagIndirizziDestConfigMapper implements DacDtoMapper<
        it.saga.pubblici.pagamenti.PagDACIndirizziDestConfig,
        it.normenix.suite.core.pagamenti.lib.dto.PagDTOIndirizziDestConfig
        > {
}
