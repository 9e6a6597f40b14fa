package it.normenix.suite.tributi.pri.mapper.rimborsi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiGrid;
import it.saga.pubblici.tributi.TriDACRichiestaRimborso;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACRichiestaRimborso and TriDTORimborsiGrid: the refund requests and the rows of their search grid.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriRimborsiGridMapper implements DacDtoMapper<TriDACRichiestaRimborso, TriDTORimborsiGrid>
{

}
