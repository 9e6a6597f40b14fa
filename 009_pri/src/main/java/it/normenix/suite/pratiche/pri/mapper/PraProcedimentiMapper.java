/*
 * Declares the MapStruct mapper contract between PraDACProcedimenti and PraDTOProcedimenti,
 * inheriting every method from DacDtoMapper and listing CdtMapper and MsgMessagesMapper for
 * delegation.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimenti;

import org.mapstruct.Mapper;

@Mapper(uses={CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraProcedimentiMapper implements DacDtoMapper<PraDACProcedimenti,PraDTOProcedimenti> {
}
