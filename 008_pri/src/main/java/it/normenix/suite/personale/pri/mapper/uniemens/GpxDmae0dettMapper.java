package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0dett;
import it.saga.pubblici.personale.dac.GpxDACDmae0dett;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACDmae0dett and GpxDTODmae0dett.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxDmae0dettMapper implements DacDtoMapper<GpxDACDmae0dett, GpxDTODmae0dett> {

}
