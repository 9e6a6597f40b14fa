package it.normenix.suite.core.pratiche.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellati;
import it.saga.pubblici.pratiche.PraDACTabellati;

import org.mapstruct.Mapper;

/** The values of the coded tables of the practices, between PraDACTabellati and PraDTOTabellati. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraTabellatiMapper implements DacDtoMapper< PraDACTabellati, PraDTOTabellati>
{
    
}
