package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdenaz;
import it.saga.pubblici.personale.dac.GpxDACInpsdenaz;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsdenaz and GpxDTOInpsdenaz.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpsdenazMapper implements DacDtoMapper<GpxDACInpsdenaz, GpxDTOInpsdenaz> {

}
