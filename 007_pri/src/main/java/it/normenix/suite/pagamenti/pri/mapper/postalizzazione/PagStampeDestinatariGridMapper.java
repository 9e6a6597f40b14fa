package it.normenix.suite.pagamenti.pri.mapper.postalizzazione;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;

import org.mapstruct.Mapper;

/** MapStruct implements this declaration (see PagStampeDestinatariGridMapperImpl). */
@Mapper(
	uses = {
		CdtMapper.class,
		MsgMessagesMapper.class
		}
)
public abstract class PagStampeDestinatariGridMapper implements DacDtoMapper<
        it.saga.pubblici.pagamenti.destinatari.PagDACStampeDestinatari,
        it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOStampeDestinatariGrid
        > {
}
