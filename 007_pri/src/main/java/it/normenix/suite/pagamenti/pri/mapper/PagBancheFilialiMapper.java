package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;

import org.mapstruct.Mapper;

/** MapStruct implements this declaration (see PagBancheFilialiMapperImpl). */
@Mapper(
	uses = {
		CdtMapper.class,
		MsgMessagesMapper.class,
		PagBancheIstitutiMapper.class
		}
)
public abstract class PagBancheFilialiMapper implements DacDtoMapper<
        it.saga.pubblici.pagamenti.PagDACBancheFiliali,
        it.normenix.suite.pagamenti.pri.dto.PagDTOBancheFiliali
        > {
}
