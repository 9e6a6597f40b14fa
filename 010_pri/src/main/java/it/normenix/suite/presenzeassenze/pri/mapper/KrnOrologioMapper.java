/*
 * Declares the MapStruct contract between KrnDACOrologio and KrnDTOOrologio. Its uses list lets
 * the generated code hand user logs and references to CdtMapper, messages to MsgMessagesMapper and
 * the badge list to KrnOrolobadgeMapper.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.KrnOrolobadgeMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOOrologio;
import it.saga.pubblici.presenzeassenze.dac.KrnDACOrologio;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, KrnOrolobadgeMapper.class})
public abstract class KrnOrologioMapper implements DacDtoMapper<KrnDACOrologio, KrnDTOOrologio> {
}
