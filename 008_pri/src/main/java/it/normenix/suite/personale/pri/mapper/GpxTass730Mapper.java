package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTass730;
import it.saga.pubblici.personale.dac.GpxDACTass730;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTass730 and GpxDTOTass730 (a 730 tax item of an employee settled by a payroll run); references and user logs go through CdtMapper.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxTass730Mapper implements DacDtoMapper<GpxDACTass730, GpxDTOTass730> {
}
