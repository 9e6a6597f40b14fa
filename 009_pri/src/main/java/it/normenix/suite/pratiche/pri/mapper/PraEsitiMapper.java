/*
 * Declares a MapStruct mapper between PraDACEsiti and PraDTOEsiti whose generated implementation
 * draws on CdtMapper and MsgMessagesMapper for nested conversions.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsiti;
import it.saga.pubblici.pratiche.PraDACEsiti;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class PraEsitiMapper implements DacDtoMapper<PraDACEsiti, PraDTOEsiti> {

}
