package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTipidocdet;
import it.saga.pubblici.personale.dac.GpxDACTipidocdet;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTipidocdet and GpxDTOTipidocdet.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTipidocdetMapper implements DacDtoMapper<GpxDACTipidocdet, GpxDTOTipidocdet>
{

}
