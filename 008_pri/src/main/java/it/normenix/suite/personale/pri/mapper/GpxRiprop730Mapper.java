package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORiprop730;
import it.saga.pubblici.personale.dac.GpxDACRiprop730;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRiprop730 and GpxDTORiprop730 (a 730 item of an employee reproportioned by a payroll run); references and user logs go through CdtMapper.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxRiprop730Mapper implements DacDtoMapper<GpxDACRiprop730, GpxDTORiprop730> {
}
