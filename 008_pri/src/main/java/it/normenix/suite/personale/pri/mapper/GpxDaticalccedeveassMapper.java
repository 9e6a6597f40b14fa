package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODaticalccedeveass;
import it.saga.pubblici.personale.dac.wrapper.GpxDACDaticalccedeveass;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACDaticalccedeveass and GpxDTODaticalccedeveass.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxDaticalccedeveassMapper implements DacDtoMapper<GpxDACDaticalccedeveass, GpxDTODaticalccedeveass>
{

}
