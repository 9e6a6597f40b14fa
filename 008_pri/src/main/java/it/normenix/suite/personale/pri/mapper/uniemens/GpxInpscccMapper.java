package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsccc;
import it.saga.pubblici.personale.dac.GpxDACInpsccc;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsccc and GpxDTOInpsccc.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpscccMapper implements DacDtoMapper<GpxDACInpsccc, GpxDTOInpsccc> {

}
