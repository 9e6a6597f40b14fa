package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperCADIFFChkcontab;
import it.saga.pubblici.personale.dac.GpxDACWrapperCADIFFChkcontab;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACWrapperCADIFFChkcontab and GpxDTOWrapperCADIFFChkcontab.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxWrapperCADIFFChkcontabMapper implements DacDtoMapper<GpxDACWrapperCADIFFChkcontab, GpxDTOWrapperCADIFFChkcontab>
{

}
