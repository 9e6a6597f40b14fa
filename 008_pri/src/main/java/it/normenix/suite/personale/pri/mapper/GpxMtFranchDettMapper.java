package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtFranchDett;
import it.saga.pubblici.personale.dac.GpxDACMtFranchDett;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMtFranchDett and GpxDTOMtFranchDett.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxMtFranchigiaMapper.class
})
public abstract class GpxMtFranchDettMapper implements DacDtoMapper<GpxDACMtFranchDett, GpxDTOMtFranchDett>
{

}
