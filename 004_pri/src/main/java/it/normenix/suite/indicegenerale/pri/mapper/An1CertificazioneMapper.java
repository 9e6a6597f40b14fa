package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOCertificazione;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACCertificazioni;

import org.mapstruct.Mapper;

/** Maps An1DACCertificazioni to An1DTOCertificazione and back; references to other objects go over as their pkid and text. */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class An1CertificazioneMapper implements DacDtoMapper<An1DACCertificazioni, An1DTOCertificazione> {
}
