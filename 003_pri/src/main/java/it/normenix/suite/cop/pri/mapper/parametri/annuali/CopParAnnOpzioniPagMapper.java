package it.normenix.suite.cop.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParAnnOpzioniPag;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.cop.CopDACParAnnOpzioniPag;
import org.mapstruct.Mapper;

/** MapStruct mapper between CopDACParAnnOpzioniPag and CopDTOParAnnOpzioniPag; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, CopParAnnOpzPagRateMapper.class})
public abstract class CopParAnnOpzioniPagMapper implements DacDtoMapper<CopDACParAnnOpzioniPag, CopDTOParAnnOpzioniPag> {
}
