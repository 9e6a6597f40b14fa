package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioCustom;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservCustom;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACWrapCertservCustom and GpxDTOCertservizioCustom: what a part of a model of certificate of service is saved with.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCertservCustomMapper implements DacDtoMapper<GpxDACWrapCertservCustom, GpxDTOCertservizioCustom> {
}
