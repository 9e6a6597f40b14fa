package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart16;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsdatiretr and GpxDTOInpsdatiretrPart16.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxInpsinfoaggcaucoMapper.class})
public abstract class GpxInpsdatiretrPart16Mapper implements DacDtoMapper<GpxDACInpsdatiretr, GpxDTOInpsdatiretrPart16> {

}
