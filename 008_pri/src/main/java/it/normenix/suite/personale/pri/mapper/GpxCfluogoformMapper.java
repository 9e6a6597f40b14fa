package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfluogoform;
import it.saga.pubblici.personale.dac.GpxDACCfluogoform;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCfluogoform and GpxDTOCfluogoform.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCfluogoformMapper implements DacDtoMapper<GpxDACCfluogoform, GpxDTOCfluogoform>
{

}
