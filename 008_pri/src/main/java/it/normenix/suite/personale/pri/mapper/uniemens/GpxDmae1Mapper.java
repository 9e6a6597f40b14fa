package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOmae1;
import it.saga.pubblici.personale.dac.GpxDACDmae1;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACDmae1 and GpxDTOmae1.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxDmae1Mapper implements DacDtoMapper<GpxDACDmae1, GpxDTOmae1> {

}
