package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFunzcalc;
import it.saga.pubblici.personale.dac.GpxDACFunzcalc;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACFunzcalc and GpxDTOFunzcalc.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxFunzcalcMapper implements DacDtoMapper<GpxDACFunzcalc, GpxDTOFunzcalc>
{

}
