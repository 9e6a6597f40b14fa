package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORigacalcattr;
import it.saga.pubblici.personale.dac.GpxDACRigacalcattr;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRigacalcattr and GpxDTORigacalcattr.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxFunzcalcMapper.class
})
public abstract class GpxRigacalcattrMapper implements DacDtoMapper<GpxDACRigacalcattr, GpxDTORigacalcattr>
{

}
