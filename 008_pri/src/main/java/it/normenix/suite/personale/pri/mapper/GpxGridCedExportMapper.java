/*
 * Declares the DacDtoMapper contract between GpxDACGridCedExportData and GpxDTOGridCedExportData,
 * with CdtMapper and MsgMessagesMapper listed for nested conversions. It adds no methods beyond
 * that interface.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGridCedExportData;
import it.saga.pubblici.personale.dac.wrapper.GpxDACGridCedExportData;

import org.mapstruct.Mapper;

@Mapper(uses = {
    CdtMapper.class,
    MsgMessagesMapper.class
})
public abstract class GpxGridCedExportMapper implements DacDtoMapper<GpxDACGridCedExportData, GpxDTOGridCedExportData> {

}
