/*
 * Declares, with no members of its own, a MapStruct mapper between PubDACParametriAnnuali and
 * PubDTOParametriAnnualiScadenze. All its conversions come from DacDtoMapper.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiScadenze;
import it.normenix.suite.pubblicita.pri.mapper.PubOpzioniPagParAnnMapper;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;

import org.mapstruct.Mapper;

@Mapper(uses={CdtMapper.class, MsgMessagesMapper.class, PubOpzioniPagParAnnMapper.class})
public abstract class PubParametriAnnualiScadenzeMapper implements DacDtoMapper<PubDACParametriAnnuali, PubDTOParametriAnnualiScadenze> {

}
