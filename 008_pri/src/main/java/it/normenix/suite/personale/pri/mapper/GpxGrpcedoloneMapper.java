package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpcedolone;
import it.saga.pubblici.personale.dac.GpxDACGrpcedolone;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACGrpcedolone and GpxDTOGrpcedolone.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxGrpcedoloneMapper implements DacDtoMapper<GpxDACGrpcedolone, GpxDTOGrpcedolone>
{

}
