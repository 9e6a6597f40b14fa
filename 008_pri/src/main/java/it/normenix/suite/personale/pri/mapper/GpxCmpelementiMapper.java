package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpelementi;
import it.saga.pubblici.personale.dac.GpxDACCmpelementi;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCmpelementi and GpxDTOCmpelementi.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCmpelementiMapper implements DacDtoMapper<GpxDACCmpelementi, GpxDTOCmpelementi>
{

}
