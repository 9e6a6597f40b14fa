package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatipartspGridDiritti;
import it.saga.pubblici.personale.dac.GpxDACInpsdatipartsp;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsdatipartsp and GpxDTOInpsdatipartspGridDiritti.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpsdatipartspGridDirittiMapper implements DacDtoMapper<GpxDACInpsdatipartsp, GpxDTOInpsdatipartspGridDiritti> {

}
