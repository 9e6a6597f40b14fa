package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtFranchigia;
import it.saga.pubblici.personale.dac.GpxDACMtFranchigia;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMtFranchigia and GpxDTOMtFranchigia.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMtFranchigiaMapper implements DacDtoMapper<GpxDACMtFranchigia, GpxDTOMtFranchigia>
{

}
