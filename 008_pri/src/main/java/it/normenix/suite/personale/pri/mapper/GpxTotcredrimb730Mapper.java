package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTotcredrimb730;
import it.saga.pubblici.personale.dac.GpxDACTotcredrimb730;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTotcredrimb730 and GpxDTOTotcredrimb730 (an employee's 730 totals of a year); references and user logs go through CdtMapper.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxTotcredrimb730Mapper implements DacDtoMapper<GpxDACTotcredrimb730, GpxDTOTotcredrimb730> {
}
