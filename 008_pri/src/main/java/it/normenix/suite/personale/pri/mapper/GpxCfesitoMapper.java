package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfesito;
import it.saga.pubblici.personale.dac.GpxDACCfesito;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCfesito and GpxDTOCfesito.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCfesitoMapper implements DacDtoMapper<GpxDACCfesito, GpxDTOCfesito>
{

}
