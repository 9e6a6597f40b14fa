/*
 * Declares a MapStruct mapper between ApeDACTab2 and PraDTOTab2. Its conversion methods all come
 * from DacDtoMapper, and the uses list names CdtMapper and MsgMessagesMapper as helpers.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab2;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab2;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraTab2Mapper implements DacDtoMapper< ApeDACTab2, PraDTOTab2>
{
    
}
