package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACEnteaz and GpxDTOEnteaz; the entity's sites (lstSedi) are the DTO's sedeList.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxEnteAzMapper implements DacDtoMapper<GpxDACEnteaz, GpxDTOEnteaz>
{

}
