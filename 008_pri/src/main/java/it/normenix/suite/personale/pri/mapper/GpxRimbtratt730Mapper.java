package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORimbtratt730;
import it.saga.pubblici.personale.dac.GpxDACRimbtratt730;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRimbtratt730 and GpxDTORimbtratt730 (an employee's 730 reimbursement or withholding of a year; the relationship goes through GpxRaplavMapper); references and user logs go through CdtMapper.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxRaplavMapper.class})
public abstract class GpxRimbtratt730Mapper implements DacDtoMapper<GpxDACRimbtratt730, GpxDTORimbtratt730> {
}
