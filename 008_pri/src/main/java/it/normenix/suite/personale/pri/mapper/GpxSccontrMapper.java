package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOSccontr;
import it.saga.pubblici.personale.dac.GpxDACSccontr;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACSccontr and GpxDTOSccontr.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxSccontrMapper implements DacDtoMapper<GpxDACSccontr, GpxDTOSccontr>
{

}
