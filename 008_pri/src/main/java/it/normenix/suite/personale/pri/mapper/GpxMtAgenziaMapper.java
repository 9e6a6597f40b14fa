package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtAgenzia;
import it.saga.pubblici.personale.dac.GpxDACMtAgenzia;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMtAgenzia and GpxDTOMtAgenzia.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMtAgenziaMapper implements DacDtoMapper<GpxDACMtAgenzia, GpxDTOMtAgenzia>
{

}
