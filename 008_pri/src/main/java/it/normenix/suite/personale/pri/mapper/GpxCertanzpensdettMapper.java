package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCertanzpensdett;
import it.saga.pubblici.personale.dac.GpxDACCertanzpensdett;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCertanzpensdett and GpxDTOCertanzpensdett: a row of an entity's settings of a certificate of pensionable seniority.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCertanzpensdettMapper implements DacDtoMapper<GpxDACCertanzpensdett, GpxDTOCertanzpensdett> {
}
