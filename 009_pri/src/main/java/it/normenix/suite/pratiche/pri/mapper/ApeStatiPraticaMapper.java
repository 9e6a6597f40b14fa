/*
 * Declares the MapStruct mapper between ApeDACStatiPratica and ApeDTOStatiPratica; it adds no
 * methods and draws nested conversions from CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOStatiPratica;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACStatiPratica;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class ApeStatiPraticaMapper implements DacDtoMapper<ApeDACStatiPratica, ApeDTOStatiPratica> {
}
