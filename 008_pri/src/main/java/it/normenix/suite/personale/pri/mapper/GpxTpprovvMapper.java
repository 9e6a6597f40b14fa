package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpprovv;
import it.saga.pubblici.personale.dac.GpxDACTpprovv;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTpprovv and GpxDTOTpprovv.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTpprovvMapper implements DacDtoMapper<GpxDACTpprovv, GpxDTOTpprovv>
{

}
