/*
 * Declares, through DacDtoMapper, the MapStruct mapper between PraDACOpzioniRate and
 * PraDTOOpzioniRate, with CdtMapper and MsgMessagesMapper as helpers; PraOpzioniRateMapperImpl
 * supplies the bodies.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOOpzioniRate;
import it.saga.pubblici.pratiche.PraDACOpzioniRate;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class PraOpzioniRateMapper implements DacDtoMapper<PraDACOpzioniRate, PraDTOOpzioniRate> {
	
}
