package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart8;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsdatiretr and GpxDTOInpsdatiretrPart8.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxInpsincentivoMapper.class})
public abstract class GpxInpsdatiretrPart8Mapper implements DacDtoMapper<GpxDACInpsdatiretr, GpxDTOInpsdatiretrPart8> {

}
