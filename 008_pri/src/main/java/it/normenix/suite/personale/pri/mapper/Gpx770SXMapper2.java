package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTO770SX;
import it.saga.pubblici.personale.dac.GpxDACCu770sx;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCu770sx and GpxDTO770SX.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class Gpx770SXMapper2 implements DacDtoMapper<GpxDACCu770sx, GpxDTO770SX>
{

}
