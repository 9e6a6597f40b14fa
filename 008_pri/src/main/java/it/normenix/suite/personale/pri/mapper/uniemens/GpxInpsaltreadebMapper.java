package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsaltreadeb;
import it.saga.pubblici.personale.dac.GpxDACInpsaltreadeb;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsaltreadeb and GpxDTOInpsaltreadeb.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpsaltreadebMapper implements DacDtoMapper<GpxDACInpsaltreadeb, GpxDTOInpsaltreadeb> {

}
