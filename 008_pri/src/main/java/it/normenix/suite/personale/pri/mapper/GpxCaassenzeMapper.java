package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCaassenze;
import it.saga.pubblici.personale.dac.GpxDACCaassenze;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCaassenze and GpxDTOCaassenze.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCaassenzeMapper implements DacDtoMapper<GpxDACCaassenze, GpxDTOCaassenze>
{

}
