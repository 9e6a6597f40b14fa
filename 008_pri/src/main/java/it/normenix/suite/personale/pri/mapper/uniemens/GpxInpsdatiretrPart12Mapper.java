package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart12;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsdatiretr and GpxDTOInpsdatiretrPart12.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxInpsorecigMapper.class, GpxInpsversrecMapper.class})
public abstract class GpxInpsdatiretrPart12Mapper implements DacDtoMapper<GpxDACInpsdatiretr, GpxDTOInpsdatiretrPart12> {

}
