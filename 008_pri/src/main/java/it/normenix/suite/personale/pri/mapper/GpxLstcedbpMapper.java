package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavbpMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOLstcedbp;
import it.saga.pubblici.personale.dac.GpxDACLstcedbp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACLstcedbp and GpxDTOLstcedbp: a relationship of a forecast budget listed for the
 * calculation of its pay slips.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxRaplavbpMapper.class})
public abstract class GpxLstcedbpMapper implements DacDtoMapper<GpxDACLstcedbp, GpxDTOLstcedbp> {
}
