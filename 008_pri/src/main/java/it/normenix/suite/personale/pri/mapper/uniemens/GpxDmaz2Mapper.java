package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmaz2;
import it.saga.pubblici.personale.dac.GpxDACDmaz2;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACDmaz2 and GpxDTODmaz2.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxDmaz2Mapper implements DacDtoMapper<GpxDACDmaz2, GpxDTODmaz2> {

}
