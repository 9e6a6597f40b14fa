/*
 * Declares the MapStruct mapper between PraDACOpzioniPag and PraDTOOpzioniPag with no methods of
 * its own, so its conversions are those of DacDtoMapper, with CdtMapper and MsgMessagesMapper
 * available for nested fields.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOOpzioniPag;
import it.saga.pubblici.pratiche.PraDACOpzioniPag;

import org.mapstruct.Mapper;

@Mapper(
        uses = {CdtMapper.class, MsgMessagesMapper.class}
)
public abstract class PraOpzioniPagMapper implements DacDtoMapper<PraDACOpzioniPag, PraDTOOpzioniPag> {

}
