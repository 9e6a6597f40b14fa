package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCalcattrib;
import it.saga.pubblici.personale.dac.GpxDACCalcattrib;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCalcattrib and GpxDTOCalcattrib.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxRigacalcattrMapper.class,
	GpxCrossvoxMapper.class
})
public abstract class GpxCalcattribMapper implements DacDtoMapper<GpxDACCalcattrib, GpxDTOCalcattrib>
{

}
