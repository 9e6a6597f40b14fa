package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersonatfr;
import it.saga.pubblici.personale.dac.GpxDACPersonatfr;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACPersonatfr and GpxDTOPersonatfr.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxPersonatfrMapper implements DacDtoMapper<GpxDACPersonatfr, GpxDTOPersonatfr> {

}
