package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpstfrmiscomp;
import it.saga.pubblici.personale.dac.GpxDACInpstfrmiscomp;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpstfrmiscomp and GpxDTOInpstfrmiscomp.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpstfrmiscompMapper implements DacDtoMapper<GpxDACInpstfrmiscomp, GpxDTOInpstfrmiscomp> {

}
