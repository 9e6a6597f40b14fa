package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0recsgr;
import it.saga.pubblici.personale.dac.GpxDACDmae0recsgr;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACDmae0recsgr and GpxDTODmae0recsgr.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxDmae0recggrMapper implements DacDtoMapper<GpxDACDmae0recsgr, GpxDTODmae0recsgr> {

}
