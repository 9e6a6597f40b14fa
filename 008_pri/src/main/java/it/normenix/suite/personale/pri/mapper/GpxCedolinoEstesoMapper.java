/*
 * Declares the mapper between GpxDACCedolino and GpxDTOCedolinoEsteso. Its uses list names
 * GpxCedolinoMapper and GpxRaplavMapper, which GpxCedolinoEstesoMapperImpl holds as fields for the
 * DAC direction and for raplav.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedolinoEsteso;
import it.saga.pubblici.personale.dac.GpxDACCedolino;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCedolinoMapper.class, GpxRaplavMapper.class})
public abstract class GpxCedolinoEstesoMapper implements DacDtoMapper<GpxDACCedolino, GpxDTOCedolinoEsteso> {
}
