package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsinfoaggdett;
import it.saga.pubblici.personale.dac.GpxDACInpsinfoaggdett;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsinfoaggdett and GpxDTOInpsinfoaggdett.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpsinfoaggdettMapper implements DacDtoMapper<GpxDACInpsinfoaggdett, GpxDTOInpsinfoaggdett> {

}
