package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtmotivo;
import it.saga.pubblici.personale.dac.GpxDACMtmotivo;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMtmotivo and GpxDTOMtmotivo.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMtmotivoMapper implements DacDtoMapper<GpxDACMtmotivo, GpxDTOMtmotivo>
{

}
