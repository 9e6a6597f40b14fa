package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpregcontr;
import it.saga.pubblici.personale.dac.GpxDACTpregcontr;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTpregcontr and GpxDTOTpregcontr.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTpregcontrMapper implements DacDtoMapper<GpxDACTpregcontr, GpxDTOTpregcontr>
{

}
