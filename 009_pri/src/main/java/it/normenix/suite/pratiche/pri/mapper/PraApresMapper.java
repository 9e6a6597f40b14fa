/*
 * Declares, with no members of its own, the MapStruct mapper between ApeDACApres and PraDTOApres,
 * with CdtMapper and MsgMessagesMapper listed as helper mappers.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOApres;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACApres;

import org.mapstruct.Mapper;

@Mapper (uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PraApresMapper
	implements DacDtoMapper<ApeDACApres, PraDTOApres>
{
	
}
