package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODetriscontbp;
import it.saga.pubblici.personale.dac.GpxDACDetriscontbp;

import org.mapstruct.Mapper;

/**
 * Mapper per il DAC/DTO {@link GpxDACDetriscontbp}/{@link GpxDTODetriscontbp}.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxDetriscontbpMapper implements DacDtoMapper<GpxDACDetriscontbp, GpxDTODetriscontbp> {

}
