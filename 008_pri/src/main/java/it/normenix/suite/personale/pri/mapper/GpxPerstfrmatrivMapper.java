package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPerstfrmatriv;
import it.saga.pubblici.personale.dac.GpxDACPerstfrmatriv;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPerstfrmatriv and GpxDTOPerstfrmatriv.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxPerstfrmrdetMapper.class
})
public abstract class GpxPerstfrmatrivMapper implements DacDtoMapper<GpxDACPerstfrmatriv, GpxDTOPerstfrmatriv>
{

}
