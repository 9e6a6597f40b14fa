package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part12CarichiFam;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubdetfam2021Mapper;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCub2021 and GpxDTOCub2021Part12CarichiFam.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCubdetfam2021Mapper.class})
public abstract class GpxCub2021Part12CarichiFamMapper implements DacDtoMapper<GpxDACCub2021, GpxDTOCub2021Part12CarichiFam> {

}
