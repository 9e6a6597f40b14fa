/*
 * Declares a MapStruct converter between ApeDACTotimp and ApeDTOTotimp whose methods all come from
 * DacDtoMapper. It lists CdtMapper and MsgMessagesMapper as mappers for nested values.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTotimp;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTotimp;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class ApeTotimpMapper implements DacDtoMapper<ApeDACTotimp, ApeDTOTotimp> {
    
}
