/*
 * Declares the MapStruct mapper between PubDACParametriGenerali and
 * PubDTOParametriGeneraliStampaProvvedimento. MapStruct generates its implementation, and
 * CdtMapper and MsgMessagesMapper in the uses list are available for nested conversions.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliStampaProvvedimento;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;

import org.mapstruct.Mapper;

@Mapper(uses={ CdtMapper.class, MsgMessagesMapper.class })
public abstract class PubParametriGeneraliStampaProvvedimentoMapper implements DacDtoMapper<PubDACParametriGenerali, PubDTOParametriGeneraliStampaProvvedimento> {
}
