package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpanagrpgiudet;
import it.saga.pubblici.personale.dac.GpxDACCmpanagrpgiudet;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCmpanagrpgiudet and GpxDTOCmpanagrpgiudet: a day of absence of a person's analysis
 * by a group of justifications.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCalcComportoMapper implements DacDtoMapper<GpxDACCmpanagrpgiudet, GpxDTOCmpanagrpgiudet> {
}
