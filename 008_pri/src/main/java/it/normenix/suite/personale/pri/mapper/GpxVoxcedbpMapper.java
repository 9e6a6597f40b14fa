package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcedbpCustom;
import it.saga.pubblici.personale.dac.GpxDACVoxcedbp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVoxcedbp and GpxDTOVoxcedbpCustom: a pay item of a forecast budget's calculation, with its item.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxVoceMapper.class})
public abstract class GpxVoxcedbpMapper implements DacDtoMapper<GpxDACVoxcedbp, GpxDTOVoxcedbpCustom> {
}
