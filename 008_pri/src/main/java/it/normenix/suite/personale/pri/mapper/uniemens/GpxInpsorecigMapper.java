package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsorecig;
import it.saga.pubblici.personale.dac.GpxDACInpsorecig;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsorecig and GpxDTOInpsorecig.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpsorecigMapper implements DacDtoMapper<GpxDACInpsorecig, GpxDTOInpsorecig> {

}
