package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCftpvereff;
import it.saga.pubblici.personale.dac.GpxDACCftpvereff;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCftpvereff and GpxDTOCftpvereff.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCftpvereffMapper implements DacDtoMapper<GpxDACCftpvereff, GpxDTOCftpvereff>
{

}
