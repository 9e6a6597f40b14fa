package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfdoceediz;
import it.saga.pubblici.personale.dac.GpxDACCfdoceediz;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCfdoceediz and GpxDTOCfdoceediz.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCfdoceedizMapper implements DacDtoMapper<GpxDACCfdoceediz, GpxDTOCfdoceediz>
{

}
