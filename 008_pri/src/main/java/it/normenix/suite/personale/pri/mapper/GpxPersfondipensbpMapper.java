package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersfondipensbp;
import it.saga.pubblici.personale.dac.GpxDACPersfondipensbp;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACPersfondipensbp and GpxDTOPersfondipensbp.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxPersfondipensbpMapper implements DacDtoMapper<GpxDACPersfondipensbp, GpxDTOPersfondipensbp> {

}
