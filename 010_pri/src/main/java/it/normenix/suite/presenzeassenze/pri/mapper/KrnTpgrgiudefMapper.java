/*
 * Declares the MapStruct mapper between KrnDACTpgrgiudef and KrnDTOTpgrgiudef through
 * DacDtoMapper; listing KrnTpgrgiudetMapper in uses lets the generated code delegate the nested
 * arrayTpgrgiudet collection to it.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTpgrgiudef;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpgrgiudef;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, KrnTpgrgiudetMapper.class})
public abstract class KrnTpgrgiudefMapper implements DacDtoMapper<KrnDACTpgrgiudef, KrnDTOTpgrgiudef> {
}
