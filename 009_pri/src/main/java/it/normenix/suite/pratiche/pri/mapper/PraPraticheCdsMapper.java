/*
 * Declares the MapStruct mapper between PraDACPraticheCds and PraDTOPraticheCds, taking its
 * conversion methods from DacDtoMapper and using CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheCds;
import it.saga.pubblici.pratiche.PraDACPraticheCds;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PraPraticheCdsMapper implements DacDtoMapper<PraDACPraticheCds, PraDTOPraticheCds> {

	
}
