package it.normenix.suite.pubblicita.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiCausale;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;

import org.mapstruct.Mapper;

/**
 * Dac-Dto Mapper for <code>PubParametriAnnualiCausale</code>
 *
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubParametriAnnualiCausaleMapper implements DacDtoMapper<PubDACParametriAnnuali,PubDTOParametriAnnualiCausale> {

  
}
