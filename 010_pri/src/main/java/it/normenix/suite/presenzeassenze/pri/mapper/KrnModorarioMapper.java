/*
 * Declares the MapStruct mapper contract between KrnDACModorario and KrnDTOModorario, built on
 * DacDtoMapper. It delegates to CdtMapper, MsgMessagesMapper and KrnFasorariaMapper for the nested
 * parts.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOModorario;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, KrnFasorariaMapper.class})
public abstract class KrnModorarioMapper implements DacDtoMapper<KrnDACModorario, KrnDTOModorario> {
}
