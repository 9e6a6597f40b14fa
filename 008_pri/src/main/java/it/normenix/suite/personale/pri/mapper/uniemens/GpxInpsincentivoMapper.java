package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsincentivo;
import it.saga.pubblici.personale.dac.GpxDACInpsincentivo;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsincentivo and GpxDTOInpsincentivo.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpsincentivoMapper implements DacDtoMapper<GpxDACInpsincentivo, GpxDTOInpsincentivo> {

}
