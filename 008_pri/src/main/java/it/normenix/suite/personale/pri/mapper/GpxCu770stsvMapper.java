package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770stsv;
import it.saga.pubblici.personale.dac.GpxDACCu770stsv;

import org.mapstruct.Mapper;

/**
 * Mapper per il DAC/DTO {@link GpxDACCu770stsv}/{@link GpxDTOCu770stsv}: the rows of sections 1 and 2 that a header
 * row carries go through this same mapper.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCu770stsvMapper implements DacDtoMapper<GpxDACCu770stsv, GpxDTOCu770stsv> {

}
