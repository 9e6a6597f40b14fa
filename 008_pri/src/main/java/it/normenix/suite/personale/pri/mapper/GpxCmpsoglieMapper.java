package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpsoglie;
import it.saga.pubblici.personale.dac.GpxDACCmpsoglie;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCmpsoglie and GpxDTOCmpsoglie.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxCmpelementiMapper.class
})
public abstract class GpxCmpsoglieMapper implements DacDtoMapper<GpxDACCmpsoglie, GpxDTOCmpsoglie>
{

}
