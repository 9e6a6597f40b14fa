package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContrattoCustom;
import it.saga.pubblici.personale.dac.GpxDACContratto;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACContratto and GpxDTOContrattoCustom.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxContratto2Mapper implements DacDtoMapper<GpxDACContratto, GpxDTOContrattoCustom>
{

}
