package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.saga.pubblici.personale.dac.GpxDACCu770;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCu770 and GpxDTOCu770.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCu770Mapper implements DacDtoMapper<GpxDACCu770, GpxDTOCu770> {

}
