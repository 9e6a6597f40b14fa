package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdiffac;
import it.saga.pubblici.personale.dac.GpxDACInpsdiffac;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsdiffac and GpxDTOInpsdiffac.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpsdiffacMapper implements DacDtoMapper<GpxDACInpsdiffac, GpxDTOInpsdiffac> {

}
