package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfrequisiti;
import it.saga.pubblici.personale.dac.GpxDACCfrequisiti;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCfrequisiti and GpxDTOCfrequisiti.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCfrequisitiMapper implements DacDtoMapper<GpxDACCfrequisiti, GpxDTOCfrequisiti>
{

}
