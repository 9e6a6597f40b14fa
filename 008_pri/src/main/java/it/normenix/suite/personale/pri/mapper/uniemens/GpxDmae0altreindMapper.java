package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0altreind;
import it.saga.pubblici.personale.dac.GpxDACDmae0altreind;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACDmae0altreind and GpxDTODmae0altreind.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxDmae0altreindMapper implements DacDtoMapper<GpxDACDmae0altreind, GpxDTODmae0altreind> {

}
