package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPolizze;
import it.saga.pubblici.pratiche.PraDACPolizze;

import org.mapstruct.Mapper;

/**
 * Mapper per le polizze.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PraPolizzeMapper implements DacDtoMapper<PraDACPolizze, PraDTOPolizze> {

}
