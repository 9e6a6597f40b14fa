package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCertservdett;
import it.saga.pubblici.personale.dac.GpxDACCertservdett;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCertservdett and GpxDTOCertservdett: a row of a model of certificate of service.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCertservdettMapper implements DacDtoMapper<GpxDACCertservdett, GpxDTOCertservdett> {
}
