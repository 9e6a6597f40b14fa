package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertInpsLogExport;
import it.saga.pubblici.personale.dac.custom.GpxDACCertInpsLogExport;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCertInpsLogExport and GpxDTOCertInpsLogExport.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCertInpsLogExportMapper implements DacDtoMapper<GpxDACCertInpsLogExport, GpxDTOCertInpsLogExport> {

}
