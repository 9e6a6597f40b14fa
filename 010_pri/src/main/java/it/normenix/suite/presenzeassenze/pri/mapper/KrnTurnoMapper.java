/*
 * Declares the MapStruct mapper between KrnDACTurno and KrnDTOTurno through DacDtoMapper. Besides
 * CdtMapper and MsgMessagesMapper, the uses list adds KrnDetturnoMapper and
 * KrnTurnomodoradispMapper for the two nested collections.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.KrnDetturnoMapper;
import it.normenix.suite.core.personale.lib.mapper.KrnTurnomodoradispMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTurno;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTurno;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, KrnDetturnoMapper.class, KrnTurnomodoradispMapper.class})
public abstract class KrnTurnoMapper implements DacDtoMapper<KrnDACTurno, KrnDTOTurno> {
}
