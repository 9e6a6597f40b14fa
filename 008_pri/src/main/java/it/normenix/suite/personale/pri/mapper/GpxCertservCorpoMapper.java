package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioCorpo;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservCorpo;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACWrapCertservCorpo and GpxDTOCertservizioCorpo: the body of a model of certificate of service.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCertservdettMapper.class})
public abstract class GpxCertservCorpoMapper implements DacDtoMapper<GpxDACWrapCertservCorpo, GpxDTOCertservizioCorpo> {
}
