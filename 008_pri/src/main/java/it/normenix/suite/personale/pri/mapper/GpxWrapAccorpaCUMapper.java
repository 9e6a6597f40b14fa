package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapAccorpaCU;
import it.saga.pubblici.personale.dac.GpxDACWrapAccorpaCU;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACWrapAccorpaCU and GpxDTOWrapAccorpaCU.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxWrapAccorpaCUMapper implements DacDtoMapper<GpxDACWrapAccorpaCU, GpxDTOWrapAccorpaCU> {

}
