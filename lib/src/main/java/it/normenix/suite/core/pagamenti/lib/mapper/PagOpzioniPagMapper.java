package it.normenix.suite.core.pagamenti.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOOpzioniPag;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/** MapStruct implements this declaration (see PagOpzioniPagMapperImpl). */
@Mapper(
    uses = {CdtMapper.class, MsgMessagesMapper.class}
)
public abstract class PagOpzioniPagMapper implements DacDtoMapper<PagDACOpzioniPag, PagDTOOpzioniPag> {

    /** The option's document is not carried: its callers fill it when they show it. */
    @Override
    @Mapping(target = "docTestata", ignore = true)
    public abstract PagDTOOpzioniPag toDTO(PagDACOpzioniPag dac) throws WebException;

    @Override
    @Mapping(target = "docTestata", ignore = true)
    public abstract PagDACOpzioniPag toDAC(PagDTOOpzioniPag dto) throws WebException;
}
