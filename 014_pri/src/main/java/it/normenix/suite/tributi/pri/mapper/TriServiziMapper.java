package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOServizi;
import it.saga.pubblici.tributi.TriDACServizi;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACServizi and TriDTOServizi.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	TriServiziMapper.class
})
public abstract class TriServiziMapper implements DacDtoMapper<TriDACServizi, TriDTOServizi>
{

}
