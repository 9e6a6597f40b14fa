package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODotorgan;
import it.saga.pubblici.personale.dac.GpxDACDotorgan;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACDotorgan and GpxDTODotorgan.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxDotorgelemMapper.class
})
public abstract class GpxDotorganMapper implements DacDtoMapper<GpxDACDotorgan, GpxDTODotorgan>
{

}
