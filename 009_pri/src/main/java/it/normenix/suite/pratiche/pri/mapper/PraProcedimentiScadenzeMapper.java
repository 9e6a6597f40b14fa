/*
 * Declares a MapStruct mapper between PraDACProcedimentiScadenze and PraDTOProcedimentiScadenze,
 * with no methods of its own. MapStruct implements the inherited DacDtoMapper methods and can use
 * CdtMapper and MsgMessagesMapper for nested conversions.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiScadenze;
import it.saga.pubblici.pratiche.PraDACProcedimentiScadenze;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class PraProcedimentiScadenzeMapper
		implements DacDtoMapper<PraDACProcedimentiScadenze, PraDTOProcedimentiScadenze>
{

}
