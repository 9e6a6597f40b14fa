package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart4;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsdatiretr and GpxDTOInpsdatiretrPart4.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxInpsvarretrMapper.class})
public abstract class GpxInpsdatiretrPart4Mapper implements DacDtoMapper<GpxDACInpsdatiretr, GpxDTOInpsdatiretrPart4> {

}
