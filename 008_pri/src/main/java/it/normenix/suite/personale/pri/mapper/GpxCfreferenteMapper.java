package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfreferente;
import it.saga.pubblici.personale.dac.GpxDACCfreferente;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCfreferente and GpxDTOCfreferente.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCfreferenteMapper implements DacDtoMapper<GpxDACCfreferente, GpxDTOCfreferente>
{

}
