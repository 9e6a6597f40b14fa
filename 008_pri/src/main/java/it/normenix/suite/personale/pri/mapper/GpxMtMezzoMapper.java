package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMezzo;
import it.saga.pubblici.personale.dac.GpxDACMtMezzo;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMtMezzo and GpxDTOMtMezzo.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMtMezzoMapper implements DacDtoMapper<GpxDACMtMezzo, GpxDTOMtMezzo>
{

}
