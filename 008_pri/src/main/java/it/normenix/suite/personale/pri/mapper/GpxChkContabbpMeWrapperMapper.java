package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOChkContabbpMeWrapper;
import it.saga.pubblici.personale.dac.GpxDACChkContabbpMeWrapper;

import org.mapstruct.Mapper;

/**
 * Mapper per il DAC/DTO {@link GpxDACChkContabbpMeWrapper}/{@link GpxDTOChkContabbpMeWrapper}.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxChkContabbpMeWrapperMapper implements DacDtoMapper<GpxDACChkContabbpMeWrapper, GpxDTOChkContabbpMeWrapper> {

}
