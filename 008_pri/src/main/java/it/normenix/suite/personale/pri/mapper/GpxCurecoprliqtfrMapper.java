package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecoprliqtfr;
import it.saga.pubblici.personale.dac.GpxDACCurecoprliqtfr;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCurecoprliqtfr and GpxDTOCurecoprliqtfr.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxCurecoliqtfrMapper.class
})
public abstract class GpxCurecoprliqtfrMapper implements DacDtoMapper<GpxDACCurecoprliqtfr, GpxDTOCurecoprliqtfr>
{

}
