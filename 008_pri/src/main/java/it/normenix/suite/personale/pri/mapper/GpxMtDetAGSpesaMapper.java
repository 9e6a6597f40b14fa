package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtDetAGSpesa;
import it.saga.pubblici.personale.dac.GpxDACMtDetAgSpesa;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMtDetAgSpesa and GpxDTOMtDetAGSpesa.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxMtMezzoMapper.class
})
public abstract class GpxMtDetAGSpesaMapper implements DacDtoMapper<GpxDACMtDetAgSpesa, GpxDTOMtDetAGSpesa>
{

}
