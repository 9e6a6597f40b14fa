/*
 * Declares the MapStruct mapper between ApeDACColstr and ApeDTOColstr, which uses CdtMapper and
 * MsgMessagesMapper and adds nothing beyond the DacDtoMapper contract.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOColstr;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACColstr;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class ApeColstrMapper implements DacDtoMapper<ApeDACColstr, ApeDTOColstr> {
	

}
