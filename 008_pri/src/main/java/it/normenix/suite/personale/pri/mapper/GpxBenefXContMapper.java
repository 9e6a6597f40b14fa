package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOBenefContab;
import it.saga.pubblici.personale.dac.GpxDACBenefContab;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACBenefContab and GpxDTOBenefContab.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxBenefXContMapper implements DacDtoMapper<GpxDACBenefContab, GpxDTOBenefContab>
{

}
