package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORca;
import it.saga.pubblici.personale.dac.GpxDACRca;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRca and GpxDTORca.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxRcaMapper implements DacDtoMapper<GpxDACRca, GpxDTORca>
{

}
