/*
 * Declares, through DacDtoMapper, the MapStruct mapper between PraDACParametri and
 * PraDTOParametri, naming CdtMapper and MsgMessagesMapper as helpers and adding no methods.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOParametri;
import it.saga.pubblici.pratiche.PraDACParametri;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class PraParametriMapper implements DacDtoMapper<PraDACParametri, PraDTOParametri> {
	
}
