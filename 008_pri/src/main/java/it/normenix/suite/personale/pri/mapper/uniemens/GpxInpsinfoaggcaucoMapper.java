package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsinfoaggcauco;
import it.saga.pubblici.personale.dac.GpxDACInpsinfoaggcauco;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsinfoaggcauco and GpxDTOInpsinfoaggcauco.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxInpsinfoaggdettMapper.class})
public abstract class GpxInpsinfoaggcaucoMapper implements DacDtoMapper<GpxDACInpsinfoaggcauco, GpxDTOInpsinfoaggcauco> {

}
