package it.normenix.suite.personale.pri.mapper.grpbeneficiari;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.grpbeneficiari.GpxDTOGrpbenanag;
import it.saga.pubblici.personale.dac.GpxDACGrpbenanag;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACGrpbenanag and GpxDTOGrpbenanag.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxGrpbenanagMapper implements DacDtoMapper<GpxDACGrpbenanag, GpxDTOGrpbenanag> {

}
