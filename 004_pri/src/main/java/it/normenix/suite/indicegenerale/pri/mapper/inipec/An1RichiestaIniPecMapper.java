package it.normenix.suite.indicegenerale.pri.mapper.inipec;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTORichiestaIniPec;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecTest;

import org.mapstruct.Mapper;

/** Maps An1DACRichiestePecTest to An1DTORichiestaIniPec and back; references to other objects go over as their pkid and text. */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class An1RichiestaIniPecMapper implements DacDtoMapper<An1DACRichiestePecTest, An1DTORichiestaIniPec> {
}
