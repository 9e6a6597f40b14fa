package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO770interm;
import it.normenix.suite.personale.pri.mapper.mod770.mod7702022.Gpx770sf2022Mapper;
import it.saga.pubblici.personale.dac.GpxDAC770interm;

import org.mapstruct.Mapper;

/**
 * Mapper per il DAC/DTO {@link GpxDAC770interm}/{@link GpxDTO770interm}.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCu770stsvMapper.class, 
Gpx770sfMapper.class, Gpx770sf2022Mapper.class})
public abstract class Gpx770intermMapper implements DacDtoMapper<GpxDAC770interm, GpxDTO770interm> {

}
