package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770sx;
import it.saga.pubblici.personale.dac.GpxDACCu770sx;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCu770sx and GpxDTOCu770sx.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCu770sxMapper implements DacDtoMapper<GpxDACCu770sx, GpxDTOCu770sx> {

}
