package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpstfrcmt;
import it.saga.pubblici.personale.dac.GpxDACInpstfrcmt;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpstfrcmt and GpxDTOInpstfrcmt.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpstfrcmtMapper implements DacDtoMapper<GpxDACInpstfrcmt, GpxDTOInpstfrcmt> {

}
