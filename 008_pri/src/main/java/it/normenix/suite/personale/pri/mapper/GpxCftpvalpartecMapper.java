package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCftpvalpartec;
import it.saga.pubblici.personale.dac.GpxDACCftpvalpartec;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCftpvalpartec and GpxDTOCftpvalpartec.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCftpvalpartecMapper implements DacDtoMapper<GpxDACCftpvalpartec, GpxDTOCftpvalpartec>
{

}
