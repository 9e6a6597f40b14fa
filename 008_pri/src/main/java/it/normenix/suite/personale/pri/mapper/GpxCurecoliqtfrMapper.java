package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecoliqtfr;
import it.saga.pubblici.personale.dac.GpxDACCurecoliqtfr;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCurecoliqtfr and GpxDTOCurecoliqtfr.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCurecoliqtfrMapper implements DacDtoMapper<GpxDACCurecoliqtfr, GpxDTOCurecoliqtfr>
{

}
