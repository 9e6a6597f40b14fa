package it.normenix.suite.core.pratiche.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiTipi;
import it.saga.pubblici.pratiche.PraDACTabellatiTipi;

import org.mapstruct.Mapper;

/** The coded tables of the practices, between PraDACTabellatiTipi and PraDTOTabellatiTipi. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraTabellatiTipiMapper implements DacDtoMapper< PraDACTabellatiTipi, PraDTOTabellatiTipi>
{
    
}
