package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOUniemens;
import it.saga.pubblici.personale.dac.GpxDACUniemens;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACUniemens and GpxDTOUniemens.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxUniemensMapper implements DacDtoMapper<GpxDACUniemens, GpxDTOUniemens> {

}
