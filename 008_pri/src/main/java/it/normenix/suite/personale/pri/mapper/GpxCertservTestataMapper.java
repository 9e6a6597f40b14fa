package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioTestata;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservTestata;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACWrapCertservTestata and GpxDTOCertservizioTestata: the header and closing part of a model of certificate of service.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCertservdettMapper.class})
public abstract class GpxCertservTestataMapper implements DacDtoMapper<GpxDACWrapCertservTestata, GpxDTOCertservizioTestata> {
}
