package it.normenix.suite.pubblicita.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiGenerale;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;

import org.mapstruct.Mapper;

/**
 * Dac-Dto Mapper for <code>PubParametriAnnualiGenerale</code>
 *
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubParametriAnnualiGeneraleMapper implements DacDtoMapper<PubDACParametriAnnuali,PubDTOParametriAnnualiGenerale> {

  
}
