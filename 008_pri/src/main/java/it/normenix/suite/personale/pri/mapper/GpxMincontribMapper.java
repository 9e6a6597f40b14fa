package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMincontrib;
import it.saga.pubblici.personale.dac.GpxDACMincontrib;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMincontrib and GpxDTOMincontrib.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMincontribMapper implements DacDtoMapper<GpxDACMincontrib, GpxDTOMincontrib>
{

}
