package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOChkContabbpEleWrapper;
import it.saga.pubblici.personale.dac.GpxDACChkContabbpEleWrapper;

import org.mapstruct.Mapper;

/**
 * Mapper per il DAC/DTO {@link GpxDACChkContabbpEleWrapper}/{@link GpxDTOChkContabbpEleWrapper}.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxChkContabbpEleWrapperMapper implements DacDtoMapper<GpxDACChkContabbpEleWrapper, GpxDTOChkContabbpEleWrapper> {

}
