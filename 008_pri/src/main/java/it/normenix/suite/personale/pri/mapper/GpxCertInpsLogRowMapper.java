/*
 * MapStruct mapper declaration for the certificate INPS log row DAC and DTO pair, through the
 * generic DacDtoMapper contract, using CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertInpsLogRow;
import it.saga.pubblici.personale.dac.custom.GpxDACCertInpsLogRow;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCertInpsLogRowMapper implements DacDtoMapper<GpxDACCertInpsLogRow, GpxDTOCertInpsLogRow> {
}
