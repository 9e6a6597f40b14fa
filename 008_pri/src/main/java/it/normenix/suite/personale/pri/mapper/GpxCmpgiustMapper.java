package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxGiustifMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpgiust;
import it.saga.pubblici.personale.dac.GpxDACCmpgiust;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCmpgiust and GpxDTOCmpgiust.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxGiustifMapper.class
})
public abstract class GpxCmpgiustMapper implements DacDtoMapper<GpxDACCmpgiust, GpxDTOCmpgiust>
{

}
