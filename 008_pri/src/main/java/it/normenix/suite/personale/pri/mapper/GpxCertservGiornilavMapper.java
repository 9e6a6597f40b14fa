package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioGiornilav;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservGiornilav;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACWrapCertservGiornilav and GpxDTOCertservizioGiornilav: the working days' part of a model of certificate of service.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxCertservdettMapper.class})
public abstract class GpxCertservGiornilavMapper implements DacDtoMapper<GpxDACWrapCertservGiornilav, GpxDTOCertservizioGiornilav> {
}
