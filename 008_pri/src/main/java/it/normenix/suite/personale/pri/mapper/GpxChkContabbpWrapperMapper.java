package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOChkContabbpWrapper;
import it.saga.pubblici.personale.dac.GpxDACChkContabbpWrapper;

import org.mapstruct.Mapper;

/**
 * Mapper per il DAC/DTO {@link GpxDACChkContabbpWrapper}/{@link GpxDTOChkContabbpWrapper}.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxChkContabbpWrapperMapper implements DacDtoMapper<GpxDACChkContabbpWrapper, GpxDTOChkContabbpWrapper> {

}
