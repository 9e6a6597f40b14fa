package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORiscontbp;
import it.saga.pubblici.personale.dac.GpxDACRiscontbp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRiscontbp and GpxDTORiscontbp.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxRiscontbpMapper implements DacDtoMapper<GpxDACRiscontbp, GpxDTORiscontbp>
{

}
