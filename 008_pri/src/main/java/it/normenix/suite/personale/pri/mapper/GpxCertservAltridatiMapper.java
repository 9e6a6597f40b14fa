package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioAltriDati;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservAltridati;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACWrapCertservAltridati and GpxDTOCertservizioAltriDati: the further data of a model of certificate of service.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCertservAltridatiMapper implements DacDtoMapper<GpxDACWrapCertservAltridati, GpxDTOCertservizioAltriDati> {
}
