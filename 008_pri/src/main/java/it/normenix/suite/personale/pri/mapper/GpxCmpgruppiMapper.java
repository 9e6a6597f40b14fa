package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpgruppi;
import it.saga.pubblici.personale.dac.GpxDACCmpgruppi;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCmpgruppi and GpxDTOCmpgruppi.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxCmpsoglieMapper.class,
	GpxCmpgiustMapper.class,
	GpxCmptprlxgrpMapper.class
})
public abstract class GpxCmpgruppiMapper implements DacDtoMapper<GpxDACCmpgruppi, GpxDTOCmpgruppi>
{

}
