package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersfondipens;
import it.saga.pubblici.personale.dac.GpxDACPersfondipens;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACPersfondipens and GpxDTOPersfondipens.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxPersfondipensMapper implements DacDtoMapper<GpxDACPersfondipens, GpxDTOPersfondipens> {

}
