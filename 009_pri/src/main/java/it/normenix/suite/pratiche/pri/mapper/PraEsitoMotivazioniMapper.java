/*
 * Declares the MapStruct mapper between PraDACEsitoMotivazioni and PraDTOEsitoMotivazioni, drawing
 * nested conversions from CdtMapper and MsgMessagesMapper; PraEsitoMotivazioniMapperImpl extends
 * it.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsitoMotivazioni;
import it.saga.pubblici.pratiche.PraDACEsitoMotivazioni;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PraEsitoMotivazioniMapper implements DacDtoMapper<PraDACEsitoMotivazioni, PraDTOEsitoMotivazioni> {

}
