package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfedizione;
import it.saga.pubblici.personale.dac.GpxDACCfedizione;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCfedizione and GpxDTOCfedizione.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCfedizioneMapper implements DacDtoMapper<GpxDACCfedizione, GpxDTOCfedizione>
{

}
