package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubrimpdettExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimpdett2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubrimpdett2022 and GpxDTOCubrimpdettExtended.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubrimpExtendedMapper.class})
public abstract class GpxCubrimpdettExtendedMapper implements DacDtoMapper<GpxDACCubrimpdett2022, GpxDTOCubrimpdettExtended> {

}
