package it.normenix.suite.core.pagamenti.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOPagamentiRate;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.pagamenti.PagDACPagamentiRate;

import org.mapstruct.Mapper;

/** MapStruct implements this declaration (see PagPagamentiRateMapperImpl). */
@Mapper(
    uses = {CdtMapper.class, MsgMessagesMapper.class}
)
public abstract class PagPagamentiRateMapper implements DacDtoMapper<PagDACPagamentiRate, PagDTOPagamentiRate> {
}
