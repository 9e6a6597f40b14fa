package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFormePag;
import it.saga.pubblici.personale.dac.GpxDACFormePag;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACFormePag and GpxDTOFormePag: its kind of payment and delegate as references.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxFormePagMapper implements DacDtoMapper<GpxDACFormePag, GpxDTOFormePag>
{

}
