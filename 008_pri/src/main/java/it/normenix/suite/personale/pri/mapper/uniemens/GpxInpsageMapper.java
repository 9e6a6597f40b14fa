package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsage;
import it.saga.pubblici.personale.dac.GpxDACInpsage;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsage and GpxDTOInpsage.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpsageMapper implements DacDtoMapper<GpxDACInpsage, GpxDTOInpsage> {

}
