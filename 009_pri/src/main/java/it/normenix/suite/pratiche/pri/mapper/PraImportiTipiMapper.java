/*
 * Declares the MapStruct mapper contract between PraDACImportiTipi and PraDTOImportiTipi, with
 * CdtMapper and MsgMessagesMapper available for nested conversions.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOImportiTipi;
import it.saga.pubblici.pratiche.PraDACImportiTipi;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraImportiTipiMapper implements DacDtoMapper<PraDACImportiTipi, PraDTOImportiTipi> {
}
