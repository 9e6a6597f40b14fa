/*
 * Declares the MapStruct mapper contract between PraDACTabellatiProcedimento and
 * PraDTOTabellatiProcedimento, with CdtMapper and MsgMessagesMapper available to its
 * implementation.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOTabellatiProcedimento;
import it.saga.pubblici.pratiche.PraDACTabellatiProcedimento;

import org.mapstruct.Mapper;

/**
 * It declares no members, so its conversion methods come from DacDtoMapper.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraTabellatiProcedimentoMapper implements DacDtoMapper<PraDACTabellatiProcedimento, PraDTOTabellatiProcedimento> {
}
