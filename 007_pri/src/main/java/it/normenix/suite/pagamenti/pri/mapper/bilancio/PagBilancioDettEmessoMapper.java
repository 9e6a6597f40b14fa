package it.normenix.suite.pagamenti.pri.mapper.bilancio;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;

import org.mapstruct.Mapper;

/** MapStruct implements this declaration (see PagBilancioDettEmessoMapperImpl). */
@Mapper(
	uses = {
		CdtMapper.class,
		MsgMessagesMapper.class
		}
)
public abstract class PagBilancioDettEmessoMapper implements DacDtoMapper<
        it.saga.pubblici.pagamenti.bilancio.PagDACBilancioDettEmesso,
        it.normenix.suite.pagamenti.pri.dto.bilancio.PagDTOBilancioDettEmesso
        > {
}
