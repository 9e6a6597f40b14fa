package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOIstituti;
import it.saga.pubblici.personale.dac.GpxDACIstituti;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACIstituti and GpxDTOIstituti: the qualifications of the institute too.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxQualSoggMapper.class
})
public abstract class GpxIstitutiMapper implements DacDtoMapper<GpxDACIstituti, GpxDTOIstituti>
{

}
