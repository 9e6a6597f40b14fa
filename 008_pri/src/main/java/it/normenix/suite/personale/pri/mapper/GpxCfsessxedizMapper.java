package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfsessxediz;
import it.saga.pubblici.personale.dac.GpxDACCfsessxediz;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCfsessxediz and GpxDTOCfsessxediz.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCfsessxedizMapper implements DacDtoMapper<GpxDACCfsessxediz, GpxDTOCfsessxediz>
{

}
