package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmad0;
import it.saga.pubblici.personale.dac.GpxDACDmad0;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACDmad0 and GpxDTODmad0.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxDmad0Mapper implements DacDtoMapper<GpxDACDmad0, GpxDTODmad0> {

}
