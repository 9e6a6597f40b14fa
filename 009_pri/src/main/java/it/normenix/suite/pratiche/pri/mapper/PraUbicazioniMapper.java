/*
 * Declares, through MapStruct's @Mapper annotation, the conversion between PraDACUbicazioni and
 * PraDTOUbicazioni as a DacDtoMapper, reusing CdtMapper and MsgMessagesMapper for nested values.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOUbicazioni;
import it.saga.pubblici.pratiche.PraDACUbicazioni;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraUbicazioniMapper implements DacDtoMapper<PraDACUbicazioni, PraDTOUbicazioni> {
}
