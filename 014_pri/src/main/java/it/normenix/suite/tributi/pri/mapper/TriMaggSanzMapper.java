package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOMaggSanz;
import it.saga.pubblici.tributi.TriDACMaggSanz;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACMaggSanz and TriDTOMaggSanz.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriMaggSanzMapper implements DacDtoMapper<TriDACMaggSanz, TriDTOMaggSanz>
{

}
