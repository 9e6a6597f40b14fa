package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCertservizio;
import it.saga.pubblici.personale.dac.GpxDACCertservizio;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCertservizio and GpxDTOCertservizio: a model of certificate of service.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCertservizioMapper implements DacDtoMapper<GpxDACCertservizio, GpxDTOCertservizio> {
}
