package it.normenix.suite.pagamenti.pri.mapper.solleciti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;

import org.mapstruct.Mapper;

/** MapStruct implements this declaration (see PagSollecitiGridMapperImpl). */
@Mapper(
	uses = {
		CdtMapper.class,
		MsgMessagesMapper.class
		}
)
public abstract class PagSollecitiGridMapper implements DacDtoMapper<
        it.saga.pubblici.pagamenti.PagDACSolleciti,
        it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiGrid
        > {
}
