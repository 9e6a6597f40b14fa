package it.normenix.suite.core.tributi.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.tributi.lib.dto.TriDTOProvvTest;
import it.saga.pubblici.tributi.TriDACProvvTest;
import org.mapstruct.Mapper;

/** Maps TriDACProvvTest to TriDTOProvvTest and back; TriProvvTestMapperImpl implements it. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class TriProvvTestMapper implements DacDtoMapper<TriDACProvvTest, TriDTOProvvTest> {
}
