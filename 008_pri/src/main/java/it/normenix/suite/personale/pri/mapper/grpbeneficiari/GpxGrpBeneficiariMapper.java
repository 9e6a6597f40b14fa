package it.normenix.suite.personale.pri.mapper.grpbeneficiari;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.grpbeneficiari.GpxDTOGrpbeneficiari;
import it.saga.pubblici.personale.dac.GpxDACGrpbeneficiari;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACGrpbeneficiari and GpxDTOGrpbeneficiari.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxGrpBeneficiariMapper implements DacDtoMapper<GpxDACGrpbeneficiari, GpxDTOGrpbeneficiari> {

}
