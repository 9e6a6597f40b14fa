/*
 * Declares the MapStruct mapper between ApeDACDesurb and PraDTODesurb; its conversions are written
 * by hand in PraDesurbMapperImpl.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTODesurb;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDesurb;

import org.mapstruct.Mapper;

/**
 * PraZoneMapper is listed in addition to the usual two helper mappers.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, PraZoneMapper.class})
public abstract class PraDesurbMapper implements DacDtoMapper<ApeDACDesurb, PraDTODesurb> {

}
