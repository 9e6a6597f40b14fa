package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPdorigine;
import it.saga.pubblici.personale.dac.GpxDACPdorigine;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPdorigine and GpxDTOPdorigine.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPdorigineMapper implements DacDtoMapper<GpxDACPdorigine, GpxDTOPdorigine>
{

}
