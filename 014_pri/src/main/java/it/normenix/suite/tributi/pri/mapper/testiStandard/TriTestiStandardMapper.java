package it.normenix.suite.tributi.pri.mapper.testiStandard;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.testiStandard.TriDTOTestiStandard;
import it.saga.pubblici.tributi.TriDACTestiStandard;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACTestiStandard and TriDTOTestiStandard.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriTestiStandardMapper implements DacDtoMapper<TriDACTestiStandard, TriDTOTestiStandard>
{

}
