package it.normenix.suite.personale.pri.mapper.mod770.mod7702022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.mod770.mod7702022.GpxDTO770sf2022;
import it.saga.pubblici.personale.dac.mod770.mod7702022.GpxDAC770sf2022;

import org.mapstruct.Mapper;

/**
 * Mapper per il DAC/DTO {@link GpxDAC770sf2022}/{@link GpxDTO770sf2022}.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class Gpx770sf2022Mapper implements DacDtoMapper<GpxDAC770sf2022, GpxDTO770sf2022> {

}
