package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart15;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsdatiretr and GpxDTOInpsdatiretrPart15.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxInpsdatipartspMapper.class})
public abstract class GpxInpsdatiretrPart15Mapper implements DacDtoMapper<GpxDACInpsdatiretr, GpxDTOInpsdatiretrPart15> {

}
