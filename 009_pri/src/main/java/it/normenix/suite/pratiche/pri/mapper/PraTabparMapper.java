/*
 * Declares the MapStruct mapper contract between Ap1DACTabpar and PraDTOTabpar, letting its
 * implementation use CdtMapper and MsgMessagesMapper, and adds no members of its own.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOTabpar;
import it.saga.library.commonPratiche.dac.Ap1DACTabpar;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraTabparMapper implements DacDtoMapper<Ap1DACTabpar, PraDTOTabpar> {
}
