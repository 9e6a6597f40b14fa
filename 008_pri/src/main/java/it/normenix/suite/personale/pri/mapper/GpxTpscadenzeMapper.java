package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxEnteAzMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpscadenze;
import it.saga.pubblici.personale.dac.GpxDACTpscadenze;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTpscadenze and GpxDTOTpscadenze.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxTpmetaMapper.class,
	GpxEnteAzMapper.class,
	GpxTpscadfiltriMapper.class
})
public abstract class GpxTpscadenzeMapper implements DacDtoMapper<GpxDACTpscadenze, GpxDTOTpscadenze>
{

}
