package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfpartecip;
import it.saga.pubblici.personale.dac.GpxDACCfpartecip;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCfpartecip and GpxDTOCfpartecip.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxCfedizioneMapper.class,
	GpxCfpartecxsessMapper.class
})
public abstract class GpxCfpartecipMapper implements DacDtoMapper<GpxDACCfpartecip, GpxDTOCfpartecip>
{

}
