package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersonatfrbp;
import it.saga.pubblici.personale.dac.GpxDACPersonatfrbp;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACPersonatfrbp and GpxDTOPersonatfrbp.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxPersonatfrbpMapper implements DacDtoMapper<GpxDACPersonatfrbp, GpxDTOPersonatfrbp> {

}
