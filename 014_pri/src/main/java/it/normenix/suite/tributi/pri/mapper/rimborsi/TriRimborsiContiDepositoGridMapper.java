package it.normenix.suite.tributi.pri.mapper.rimborsi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiContiDepositoGrid;
import it.saga.pubblici.pagamenti.PagDACContoDeposito;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between PagDACContoDeposito and TriDTORimborsiContiDepositoGrid: a movement of the deposit account and its row in a refund request.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriRimborsiContiDepositoGridMapper implements DacDtoMapper<PagDACContoDeposito, TriDTORimborsiContiDepositoGrid>
{

}
