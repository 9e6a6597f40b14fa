/*
 * Declares a MapStruct mapper between PubDACUsoVani and PubDTOUsoVaniDetail with no hooks of its
 * own, so every DacDtoMapper conversion is generated and nested values use CdtMapper and
 * MsgMessagesMapper.
 */
package it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOUsoVaniDetail;
import it.saga.pubblici.pubblicita.PubDACUsoVani;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubUsoVaniDetailMapper implements DacDtoMapper<PubDACUsoVani, PubDTOUsoVaniDetail> {

}
