package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODetrded;
import it.saga.pubblici.personale.dac.GpxDACDetrded;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACDetrded and GpxDTODetrded (a detraction or deduction of a local taxation).
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxDetrdedMapper implements DacDtoMapper<GpxDACDetrded, GpxDTODetrded>
{

}
