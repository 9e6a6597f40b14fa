/*
 * Declares the MapStruct mapper for procedure parameters. It adds no methods of its own, so its
 * conversions come from DacDtoMapper, with CdtMapper and MsgMessagesMapper handling nested values.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiParametri;
import it.saga.pubblici.pratiche.PraDACProcedimentiParametri;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PraProcedimentiParametriMapper implements DacDtoMapper<PraDACProcedimentiParametri, PraDTOProcedimentiParametri> {}
