package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO770sf;
import it.saga.pubblici.personale.dac.GpxDAC770sf;

import org.mapstruct.Mapper;

/**
 * Mapper per il DAC/DTO {@link GpxDAC770sf}/{@link GpxDTO770sf}.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class Gpx770sfMapper implements DacDtoMapper<GpxDAC770sf, GpxDTO770sf> {

}
