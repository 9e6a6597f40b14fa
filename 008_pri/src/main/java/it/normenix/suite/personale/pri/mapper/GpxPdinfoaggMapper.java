package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPdinfoagg;
import it.saga.pubblici.personale.dac.GpxDACPdinfoagg;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPdinfoagg and GpxDTOPdinfoagg.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPdinfoaggMapper implements DacDtoMapper<GpxDACPdinfoagg, GpxDTOPdinfoagg>
{

}
