package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfmtddid;
import it.saga.pubblici.personale.dac.GpxDACCfmtddid;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCfmtddid and GpxDTOCfmtddid.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCfmtddidMapper implements DacDtoMapper<GpxDACCfmtddid, GpxDTOCfmtddid>
{

}
