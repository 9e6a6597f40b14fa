package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCertanzpens;
import it.saga.pubblici.personale.dac.GpxDACCertanzpens;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCertanzpens and GpxDTOCertanzpens: a certificate of pensionable seniority with its rows by part.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCertanzpensdettMapper.class})
public abstract class GpxCertanzpensMapper implements DacDtoMapper<GpxDACCertanzpens, GpxDTOCertanzpens> {
}
