/*
 * Declares the two-way conversion contract between ApeDACComputo and ApeDTOComputo. User-log and
 * message fields are delegated to CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOComputo;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACComputo;

import org.mapstruct.Mapper;

@Mapper(
	uses = {
		CdtMapper.class, MsgMessagesMapper.class
	}
)
public abstract class ApeComputoMapper implements DacDtoMapper<ApeDACComputo, ApeDTOComputo> {
}
