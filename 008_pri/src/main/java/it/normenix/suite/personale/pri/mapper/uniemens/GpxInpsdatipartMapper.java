package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdatipart;
import it.saga.pubblici.personale.dac.GpxDACInpsdatipart;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsdatipart and GpxDTOInpsdatipart.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxInpsdpfscontrMapper.class})
public abstract class GpxInpsdatipartMapper implements DacDtoMapper<GpxDACInpsdatipart, GpxDTOInpsdatipart> {

}
