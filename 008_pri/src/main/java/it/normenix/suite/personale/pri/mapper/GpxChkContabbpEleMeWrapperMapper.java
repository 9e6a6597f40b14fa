package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOChkContabbpEleMeWrapper;
import it.saga.pubblici.personale.dac.GpxDACChkContabbpEleMeWrapper;

import org.mapstruct.Mapper;

/**
 * Mapper per il DAC/DTO {@link GpxDACChkContabbpEleMeWrapper}/{@link GpxDTOChkContabbpEleMeWrapper}.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxChkContabbpEleMeWrapperMapper implements DacDtoMapper<GpxDACChkContabbpEleMeWrapper, GpxDTOChkContabbpEleMeWrapper> {

}
