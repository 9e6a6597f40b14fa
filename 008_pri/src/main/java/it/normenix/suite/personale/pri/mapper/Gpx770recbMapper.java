package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO770recb;
import it.saga.pubblici.personale.dac.GpxDAC770recb;

import org.mapstruct.Mapper;

/**
 * Mapper per il DAC/DTO {@link GpxDAC770recb}/{@link GpxDTO770recb}.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class Gpx770recbMapper implements DacDtoMapper<GpxDAC770recb, GpxDTO770recb> {

}
