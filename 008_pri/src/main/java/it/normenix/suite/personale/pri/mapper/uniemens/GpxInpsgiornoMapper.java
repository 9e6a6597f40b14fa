package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsgiorno;
import it.saga.pubblici.personale.dac.GpxDACInpsgiorno;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsgiorno and GpxDTOInpsgiorno.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpsgiornoMapper implements DacDtoMapper<GpxDACInpsgiorno, GpxDTOInpsgiorno> {

}
