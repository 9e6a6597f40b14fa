package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecb;
import it.saga.pubblici.personale.dac.cu.GpxDACCurecb;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCurecb and GpxDTOCurecb.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCurecbMapper implements DacDtoMapper<GpxDACCurecb, GpxDTOCurecb> {

}
