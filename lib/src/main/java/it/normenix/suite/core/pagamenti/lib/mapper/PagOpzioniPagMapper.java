package it.normenix.suite.core.pagamenti.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOOpzioniPag;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;

import org.mapstruct.Mapper;

/** MapStruct implements this declaration (see PagOpzioniPagMapperImpl). */
@Mapper(
    uses = {CdtMapper.class, MsgMessagesMapper.class}
)
public abstract class PagOpzioniPagMapper implements DacDtoMapper<PagDACOpzioniPag, PagDTOOpzioniPag> {
}
