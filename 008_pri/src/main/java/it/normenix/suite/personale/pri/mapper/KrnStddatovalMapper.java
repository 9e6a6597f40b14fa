/*
 * Declares, through DacDtoMapper, the conversions between KrnDACStddatoval and
 * KrnDTOStddatovalCustom that KrnStddatovalMapperImpl carries out.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.personale.pri.dto.custom.KrnDTOStddatovalCustom;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddatoval;

import org.mapstruct.Mapper;

/**
 * MapStruct may call the listed mappers from generated code; the subclass holds these same two as
 * fields.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class KrnStddatovalMapper implements DacDtoMapper<KrnDACStddatoval, KrnDTOStddatovalCustom> {
}
