package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperAllBilDip;
import it.saga.pubblici.personale.dac.GpxDACWrapperAllBilDip;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACWrapperAllBilDip and GpxDTOWrapperAllBilDip: an employee of a forecast budget with calculated pay items.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxWrapperAllBilDipMapper implements DacDtoMapper<GpxDACWrapperAllBilDip, GpxDTOWrapperAllBilDip> {
}
