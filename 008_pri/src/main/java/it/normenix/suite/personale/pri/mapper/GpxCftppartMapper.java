package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCftppart;
import it.saga.pubblici.personale.dac.GpxDACCftppart;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCftppart and GpxDTOCftppart.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCftppartMapper implements DacDtoMapper<GpxDACCftppart, GpxDTOCftppart>
{

}
