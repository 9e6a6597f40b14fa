package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsden;
import it.saga.pubblici.personale.dac.GpxDACInpsden;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsden and GpxDTOInpsden.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxDenunciaIndividualeMapper implements DacDtoMapper<GpxDACInpsden, GpxDTOInpsden> {

}
