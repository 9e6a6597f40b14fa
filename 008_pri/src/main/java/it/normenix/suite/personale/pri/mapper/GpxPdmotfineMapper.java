package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPdmotfine;
import it.saga.pubblici.personale.dac.GpxDACPdmotfine;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPdmotfine and GpxDTOPdmotfine.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPdmotfineMapper implements DacDtoMapper<GpxDACPdmotfine, GpxDTOPdmotfine>
{

}
