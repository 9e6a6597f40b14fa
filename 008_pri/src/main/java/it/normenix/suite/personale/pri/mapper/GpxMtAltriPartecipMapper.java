package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtAltriPartecip;
import it.saga.pubblici.personale.dac.GpxDACMtAltriPartecip;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMtAltriPartecip and GpxDTOMtAltriPartecip.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMtAltriPartecipMapper implements DacDtoMapper<GpxDACMtAltriPartecip, GpxDTOMtAltriPartecip>
{

}
