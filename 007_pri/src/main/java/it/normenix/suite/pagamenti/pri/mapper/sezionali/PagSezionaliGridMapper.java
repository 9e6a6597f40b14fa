package it.normenix.suite.pagamenti.pri.mapper.sezionali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;

import org.mapstruct.Mapper;

/** MapStruct implements this declaration (see PagSezionaliGridMapperImpl). */
@Mapper(
	uses = {
		CdtMapper.class,
		MsgMessagesMapper.class
		}
)
public abstract class PagSezionaliGridMapper implements DacDtoMapper<
        it.saga.pubblici.pagamenti.PagDACSezionali,
        it.normenix.suite.pagamenti.pri.dto.sezionali.PagDTOSezionaliGrid
        > {
}
