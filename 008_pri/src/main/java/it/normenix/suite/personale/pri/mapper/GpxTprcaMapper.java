package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTprca;
import it.saga.pubblici.personale.dac.GpxDACTprca;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTprca and GpxDTOTprca.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTprcaMapper implements DacDtoMapper<GpxDACTprca, GpxDTOTprca>
{

}
