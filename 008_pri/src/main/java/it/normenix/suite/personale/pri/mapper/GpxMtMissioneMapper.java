package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMtMissione and GpxDTOMtMissione.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxPersonaMapper.class,
	GpxMtSpesesostMapper.class
})
public abstract class GpxMtMissioneMapper implements DacDtoMapper<GpxDACMtMissione, GpxDTOMtMissione>
{

}
