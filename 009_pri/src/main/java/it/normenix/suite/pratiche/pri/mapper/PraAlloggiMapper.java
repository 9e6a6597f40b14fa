/*
 * Declares, with no members of its own, the MapStruct mapper between ApeDACAlloggi and
 * ApeDTOAlloggi. PraAlloggiMapperImpl extends it and supplies the DacDtoMapper conversions.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOAlloggi;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAlloggi;

import org.mapstruct.Mapper;

@Mapper (uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PraAlloggiMapper
	implements DacDtoMapper<ApeDACAlloggi, ApeDTOAlloggi>
{
	
}
