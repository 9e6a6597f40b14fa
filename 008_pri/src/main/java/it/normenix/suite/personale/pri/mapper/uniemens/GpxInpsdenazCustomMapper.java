package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdenazCustom;
import it.saga.pubblici.personale.dac.GpxDACInpsdenaz;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsdenaz and GpxDTOInpsdenazCustom.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpsdenazCustomMapper implements DacDtoMapper<GpxDACInpsdenaz, GpxDTOInpsdenazCustom> {

}
