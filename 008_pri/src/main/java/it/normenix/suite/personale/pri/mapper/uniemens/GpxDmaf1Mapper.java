package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmaf1;
import it.saga.pubblici.personale.dac.GpxDACDmaf1;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACDmaf1 and GpxDTODmaf1.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxDmaf1Mapper implements DacDtoMapper<GpxDACDmaf1, GpxDTODmaf1> {

}
