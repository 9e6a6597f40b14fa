package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0;
import it.saga.pubblici.personale.dac.GpxDACDmae0;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACDmae0 and GpxDTODmae0.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxDmae0Mapper implements DacDtoMapper<GpxDACDmae0, GpxDTODmae0> {

}
