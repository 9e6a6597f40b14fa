/*
 * Declares the mapper contract between ApeDACAzone and TerDTOAZone. Its body is empty, so every
 * conversion comes from DacDtoMapper, backed by the CdtMapper and MsgMessagesMapper helpers.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.custom.TerDTOAZone;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAzone;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class PraZoneMapper implements DacDtoMapper<ApeDACAzone, TerDTOAZone> {

}
