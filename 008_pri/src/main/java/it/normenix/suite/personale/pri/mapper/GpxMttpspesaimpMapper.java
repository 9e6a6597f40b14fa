package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMttpspesaimp;
import it.saga.pubblici.personale.dac.GpxDACMttpspesaimp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMttpspesaimp and GpxDTOMttpspesaimp.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMttpspesaimpMapper implements DacDtoMapper<GpxDACMttpspesaimp, GpxDTOMttpspesaimp>
{

}
