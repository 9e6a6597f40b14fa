package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770sx2018;
import it.saga.pubblici.personale.dac.mod770.mod7702018.GpxDACCu770sx2018;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCu770sx2018 and GpxDTOCu770sx2018.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCu770sx2018Mapper implements DacDtoMapper<GpxDACCu770sx2018, GpxDTOCu770sx2018>
{

}
