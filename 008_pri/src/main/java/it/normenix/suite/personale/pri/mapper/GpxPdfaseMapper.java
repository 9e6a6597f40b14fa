package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPdfase;
import it.saga.pubblici.personale.dac.GpxDACPdfase;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPdfase and GpxDTOPdfase.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPdfaseMapper implements DacDtoMapper<GpxDACPdfase, GpxDTOPdfase>
{

}
