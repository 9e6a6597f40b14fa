package it.normenix.suite.cop.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParametriAnnualiGenerale;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.cop.CopDACParametriAnnuali;
import org.mapstruct.Mapper;

/** MapStruct mapper between CopDACParametriAnnuali and CopDTOParametriAnnualiGenerale; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class CopParametriAnnualiGeneraleMapper implements DacDtoMapper<CopDACParametriAnnuali, CopDTOParametriAnnualiGenerale> {
}
