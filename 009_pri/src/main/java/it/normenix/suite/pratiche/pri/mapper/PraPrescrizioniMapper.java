/*
 * Declares the MapStruct mapper between PraDACPrescrizioni and PraDTOPrescrizioni; its contract
 * comes from DacDtoMapper, and the generated code may delegate to CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPrescrizioni;
import it.saga.pubblici.pratiche.PraDACPrescrizioni;

import org.mapstruct.Mapper;

@Mapper( uses = {CdtMapper.class, MsgMessagesMapper.class} )
public abstract class PraPrescrizioniMapper implements DacDtoMapper<PraDACPrescrizioni, PraDTOPrescrizioni> {

}
