package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODettXEleModf24;
import it.saga.pubblici.personale.dac.GpxDACDettXEleF24;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACDettXEleF24 and GpxDTODettXEleModf24.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxModf24dettMapper.class
})
public abstract class GpxModF24DettXEleMapper implements DacDtoMapper<GpxDACDettXEleF24, GpxDTODettXEleModf24>
{

}
