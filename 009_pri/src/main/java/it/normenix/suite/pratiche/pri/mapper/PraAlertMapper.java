/*
 * Declares the mapper contract between ApeDACAlert and ApeDTOAlert, with CdtMapper and
 * MsgMessagesMapper doing the nested conversions.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOAlert;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAlert;

import org.mapstruct.Mapper;

@Mapper(uses={CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraAlertMapper implements DacDtoMapper<ApeDACAlert, ApeDTOAlert> {
    
}
