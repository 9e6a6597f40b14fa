package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSoccedbpCustom;
import it.saga.pubblici.personale.dac.GpxDACSoccedbp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACSoccedbp and GpxDTOSoccedbpCustom: a contribution of a forecast budget's calculation, with its contribution.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxContribMapper.class})
public abstract class GpxSoccedbpMapper implements DacDtoMapper<GpxDACSoccedbp, GpxDTOSoccedbpCustom> {
}
