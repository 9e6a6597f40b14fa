package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContabcontbp;
import it.saga.pubblici.personale.dac.GpxDACContabcontbp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACContabcontbp and GpxDTOContabcontbp.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxContabcontbpMapper implements DacDtoMapper<GpxDACContabcontbp, GpxDTOContabcontbp>
{

}
