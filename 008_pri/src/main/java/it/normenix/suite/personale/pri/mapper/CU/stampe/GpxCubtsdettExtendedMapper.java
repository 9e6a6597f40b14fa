package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubtsdettExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtsdett2022;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubtsdett2022 and GpxDTOCubtsdettExtended.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubtsdettExtendedMapper implements DacDtoMapper<GpxDACCubtsdett2022, GpxDTOCubtsdettExtended> {

}
