package it.normenix.suite.pagamenti.pri.mapper.ruolo;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;

import org.mapstruct.Mapper;

/** MapStruct implements this declaration (see PagConcVociRuoloMapperImpl). */
@Mapper(
	uses = {
		CdtMapper.class,
		MsgMessagesMapper.class
		}
)
public abstract class PagConcVociRuoloMapper implements DacDtoMapper<
        it.saga.pubblici.pagamenti.PagDACConcVociRuolo,
        it.normenix.suite.pagamenti.pri.dto.ruolo.PagDTOConcVociRuolo
        > {
}
