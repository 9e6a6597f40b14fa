package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsvarretr;
import it.saga.pubblici.personale.dac.GpxDACInpsvarretr;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsvarretr and GpxDTOInpsvarretr.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpsvarretrMapper implements DacDtoMapper<GpxDACInpsvarretr, GpxDTOInpsvarretr> {

}
