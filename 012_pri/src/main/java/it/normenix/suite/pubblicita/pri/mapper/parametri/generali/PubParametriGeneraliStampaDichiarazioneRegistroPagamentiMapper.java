/*
 * Declares the MapStruct mapper between PubDACParametriGenerali and the stamp-declaration DTO. It
 * adds no members, so all conversion behaviour comes from code MapStruct generates for
 * DacDtoMapper.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;

import org.mapstruct.Mapper;

/**
 * The uses list lets the generated code delegate to CdtMapper and MsgMessagesMapper.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class PubParametriGeneraliStampaDichiarazioneRegistroPagamentiMapper implements DacDtoMapper<PubDACParametriGenerali, PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti> {

}
