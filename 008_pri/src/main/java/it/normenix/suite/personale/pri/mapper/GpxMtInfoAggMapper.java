package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMtInfoAgg;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMtInfoAgg and GpxDTOMtInfoAgg.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMtInfoAggMapper implements DacDtoMapper<GpxDACMtInfoAgg, GpxDTOMtInfoAgg>
{

}
