package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdpfscontr;
import it.saga.pubblici.personale.dac.GpxDACInpsdpfscontr;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsdpfscontr and GpxDTOInpsdpfscontr.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpsdpfscontrMapper implements DacDtoMapper<GpxDACInpsdpfscontr, GpxDTOInpsdpfscontr> {

}
