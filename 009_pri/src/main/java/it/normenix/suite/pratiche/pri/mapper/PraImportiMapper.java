/*
 * Declares the MapStruct mapper contract between PraDACImporti and PraDTOImporti, with CdtMapper
 * and MsgMessagesMapper available for nested conversions.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOImporti;
import it.saga.pubblici.pratiche.PraDACImporti;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraImportiMapper implements DacDtoMapper<PraDACImporti, PraDTOImporti> {
}
