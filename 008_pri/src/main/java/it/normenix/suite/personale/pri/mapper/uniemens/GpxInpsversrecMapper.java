package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsversrec;
import it.saga.pubblici.personale.dac.GpxDACInpsversrec;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACInpsversrec and GpxDTOInpsversrec.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxInpsversrecMapper implements DacDtoMapper<GpxDACInpsversrec, GpxDTOInpsversrec> {

}
