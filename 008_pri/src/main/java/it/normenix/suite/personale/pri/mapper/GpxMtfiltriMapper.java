package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtfiltri;
import it.saga.pubblici.personale.dac.GpxDACMtfiltri;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMtfiltri and GpxDTOMtfiltri.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMtfiltriMapper implements DacDtoMapper<GpxDACMtfiltri, GpxDTOMtfiltri>
{

}
