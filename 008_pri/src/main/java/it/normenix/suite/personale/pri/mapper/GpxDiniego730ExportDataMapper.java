package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODiniego730ExportData;
import it.saga.pubblici.personale.dac.wrapper.GpxDACDiniego730ExportData;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACDiniego730ExportData and GpxDTODiniego730ExportData.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	Gpx730LoadRowMapper.class
})
public abstract class GpxDiniego730ExportDataMapper implements DacDtoMapper<GpxDACDiniego730ExportData, GpxDTODiniego730ExportData>
{

}
