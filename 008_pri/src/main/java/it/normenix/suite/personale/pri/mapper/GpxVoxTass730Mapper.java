package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxTass730;
import it.saga.pubblici.personale.dac.GpxDACVoxTass730;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVoxTass730 and GpxDTOVoxTass730 (an amount of an employee's 730 return settled by a
 * payroll run); references and user logs go through CdtMapper.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxVoxTass730Mapper implements DacDtoMapper<GpxDACVoxTass730, GpxDTOVoxTass730> {
}
