/*
 * Declares the MapStruct mapper between the annual-parameters persistence object and the full
 * PubDTOParametriAnnuali DTO. MapStruct generates the conversions that DacDtoMapper requires and
 * hands nested values to the four mappers listed in uses.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnuali;
import it.normenix.suite.pubblicita.pri.mapper.PubDettParametriAnnualiMapper;
import it.normenix.suite.pubblicita.pri.mapper.PubOpzioniPagParAnnMapper;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class,
        PubDettParametriAnnualiMapper.class, PubOpzioniPagParAnnMapper.class } )
public abstract class PubParametriAnnualiMapper implements DacDtoMapper<PubDACParametriAnnuali, PubDTOParametriAnnuali> {
}
