package it.normenix.suite.indicegenerale.pri.mapper.inipec;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTOIniPec;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecDett;

import org.mapstruct.Mapper;

/** Maps An1DACRichiestePecDett to An1DTOIniPec and back; references to other objects go over as their pkid and text. */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class An1IniPecMapper implements DacDtoMapper<An1DACRichiestePecDett, An1DTOIniPec> {
}
