package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfpartecxsess;
import it.saga.pubblici.personale.dac.GpxDACCfpartecxsess;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCfpartecxsess and GpxDTOCfpartecxsess.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCfpartecxsessMapper implements DacDtoMapper<GpxDACCfpartecxsess, GpxDTOCfpartecxsess>
{

}
