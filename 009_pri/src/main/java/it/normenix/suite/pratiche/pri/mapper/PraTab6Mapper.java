/*
 * Declares a MapStruct mapper between ApeDACTab6 and PraDTOTab6, taking every conversion from
 * DacDtoMapper and listing CdtMapper and MsgMessagesMapper as helpers.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab6;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab6;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraTab6Mapper implements DacDtoMapper< ApeDACTab6, PraDTOTab6>
{
    
}
