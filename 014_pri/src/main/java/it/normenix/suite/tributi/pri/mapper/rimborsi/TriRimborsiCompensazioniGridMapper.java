package it.normenix.suite.tributi.pri.mapper.rimborsi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiCompensazioniGrid;
import it.saga.pubblici.pagamenti.PagDACPagamenti;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between PagDACPagamenti and TriDTORimborsiCompensazioniGrid: a payment and its row among those a refund is set off against.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriRimborsiCompensazioniGridMapper implements DacDtoMapper<PagDACPagamenti, TriDTORimborsiCompensazioniGrid>
{

}
