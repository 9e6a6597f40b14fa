/*
 * Declares a MapStruct mapper between ProDACProtocollo and ProDTOProtocollo. The body is empty, so
 * the DacDtoMapper methods are generated and may call CdtMapper, MsgMessagesMapper and
 * PraZoneMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ProDTOProtocollo;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, PraZoneMapper.class})
public abstract class PraProtocolloMapper implements DacDtoMapper<ProDACProtocollo, ProDTOProtocollo> { }
