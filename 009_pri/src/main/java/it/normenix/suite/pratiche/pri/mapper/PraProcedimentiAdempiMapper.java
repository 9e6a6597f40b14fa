/*
 * Declares the MapStruct mapper contract between PraDACProcedimentiAdempi and
 * PraDTOProcedimentiAdempi. Its methods come only from DacDtoMapper, with CdtMapper and
 * MsgMessagesMapper listed for delegation.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiAdempi;
import it.saga.pubblici.pratiche.PraDACProcedimentiAdempi;

import org.mapstruct.Mapper;

@Mapper(uses={CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraProcedimentiAdempiMapper implements DacDtoMapper<PraDACProcedimentiAdempi,PraDTOProcedimentiAdempi> {
}
