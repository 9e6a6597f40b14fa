package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCaspensanag;
import it.saga.pubblici.personale.dac.GpxDACCaspensanag;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCaspensanag and GpxDTOCaspensanag: a pensioner of the register of pensions.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCaspensanagMapper implements DacDtoMapper<GpxDACCaspensanag, GpxDTOCaspensanag> {
}
