package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24dett;
import it.saga.pubblici.personale.dac.GpxDACModf24dett;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACModf24dett and GpxDTOModf24dett.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxModf24dettMapper implements DacDtoMapper<GpxDACModf24dett, GpxDTOModf24dett>
{

}
