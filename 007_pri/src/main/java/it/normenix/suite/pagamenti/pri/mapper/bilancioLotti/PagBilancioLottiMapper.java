package it.normenix.suite.pagamenti.pri.mapper.bilancioLotti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;

import org.mapstruct.Mapper;

/** MapStruct implements this declaration (see PagBilancioLottiMapperImpl). */
@Mapper(
	uses = {
		CdtMapper.class,
		MsgMessagesMapper.class
		}
)
public abstract class PagBilancioLottiMapper implements DacDtoMapper<
        it.saga.pubblici.pagamenti.bilancio.PagDACBilancioLotti,
        it.normenix.suite.pagamenti.pri.dto.bilancioLotti.PagDTOBilancioLotti
        > {
}
