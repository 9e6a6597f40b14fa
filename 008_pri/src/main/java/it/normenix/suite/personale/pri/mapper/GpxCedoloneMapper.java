package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolone;
import it.saga.pubblici.personale.dac.GpxDACCedolone;

import org.mapstruct.Mapper;

/**
 * Mapper per il DAC/DTO {@link GpxDACCedolone}/{@link GpxDTOCedolone}.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCedoloneMapper implements DacDtoMapper<GpxDACCedolone, GpxDTOCedolone> {

}
