package it.normenix.suite.pagamenti.pri.mapper.bilancioLotti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;

import org.mapstruct.Mapper;

/** MapStruct implements this declaration (see PagBilancioLottiGridMapperImpl). */
@Mapper(
	uses = {
		CdtMapper.class,
		MsgMessagesMapper.class
		}
)
public abstract class PagBilancioLottiGridMapper implements DacDtoMapper<
        it.saga.pubblici.pagamenti.bilancio.PagDACBilancioLotti,
        it.normenix.suite.pagamenti.pri.dto.bilancioLotti.PagDTOBilancioLottiGrid
        > {
}
