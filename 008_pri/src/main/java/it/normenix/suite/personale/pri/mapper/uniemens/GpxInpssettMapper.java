package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpssett;
import it.saga.pubblici.personale.dac.GpxDACInpssett;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpssett and GpxDTOInpssett.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpssettMapper implements DacDtoMapper<GpxDACInpssett, GpxDTOInpssett> {

}
