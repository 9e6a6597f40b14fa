/*
 * Declares the MapStruct mapper between PraDACProcedimentiTab and PraDTOProcedimentiTab. MapStruct
 * generates the DacDtoMapper conversion methods, calling CdtMapper and MsgMessagesMapper where
 * field types need them.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTab;
import it.saga.pubblici.pratiche.PraDACProcedimentiTab;

import org.mapstruct.Mapper;

@Mapper(
	uses = {
		CdtMapper.class, 
		MsgMessagesMapper.class
	}
)
public abstract class PraProcedimentiTabMapper implements DacDtoMapper<PraDACProcedimentiTab, PraDTOProcedimentiTab> {

}
