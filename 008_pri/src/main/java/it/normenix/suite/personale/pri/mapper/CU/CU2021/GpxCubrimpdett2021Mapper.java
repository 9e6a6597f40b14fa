package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimpdett2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubrimpdett2021;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCubrimpdett2021 and GpxDTOCubrimpdett2021.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCubrimpdett2021Mapper implements DacDtoMapper<GpxDACCubrimpdett2021, GpxDTOCubrimpdett2021> {

}
