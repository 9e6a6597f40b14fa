package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecoset;
import it.saga.pubblici.personale.dac.GpxDACCurecoset;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCurecoset and GpxDTOCurecoset, with the set's events.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxEvrlavMapper.class})
public abstract class GpxCurecosetMapper implements DacDtoMapper<GpxDACCurecoset, GpxDTOCurecoset> {

}
