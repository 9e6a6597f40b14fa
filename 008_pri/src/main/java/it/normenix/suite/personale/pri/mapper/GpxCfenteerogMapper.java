package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfenteerog;
import it.saga.pubblici.personale.dac.GpxDACCfenteerog;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCfenteerog and GpxDTOCfenteerog.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCfenteerogMapper implements DacDtoMapper<GpxDACCfenteerog, GpxDTOCfenteerog>
{

}
