package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxEnteAzMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMttpspesa;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMttpspesa and GpxDTOMttpspesa.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxEnteAzMapper.class
})
public abstract class GpxMttpspesaMapper implements DacDtoMapper<GpxDACMttpspesa, GpxDTOMttpspesa>
{

}
