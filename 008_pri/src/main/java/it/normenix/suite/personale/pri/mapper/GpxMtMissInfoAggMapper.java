package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMtMissInfoAgg;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMtMissInfoAgg and GpxDTOMtMissInfoAgg.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxMtInfoAggMapper.class
})
public abstract class GpxMtMissInfoAggMapper implements DacDtoMapper<GpxDACMtMissInfoAgg, GpxDTOMtMissInfoAgg>
{

}
