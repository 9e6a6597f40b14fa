/*
 * Declares the ApeDACDotter to ApeDTODotter mapper; MapStruct generates its implementation from
 * the DacDtoMapper contract, using CdtMapper and MsgMessagesMapper for nested conversions.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTODotter;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDotter;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class ApeDotterMapper implements DacDtoMapper<ApeDACDotter, ApeDTODotter> {
}
