package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperCubtfrdett;
import it.saga.pubblici.personale.dac.GpxDACWrapperCubtfrdett;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACWrapperCubtfrdett and GpxDTOWrapperCubtfrdett.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxWrapperCubtfrdettMapper implements DacDtoMapper<GpxDACWrapperCubtfrdett, GpxDTOWrapperCubtfrdett>
{

}
