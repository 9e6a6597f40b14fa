/*
 * Declares the MapStruct mapper for Dasm export data through the DacDtoMapper interface, with
 * CdtMapper and MsgMessagesMapper available to it. Its empty body leaves every conversion to
 * GpxDasmExportDataMapperImpl.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.commonDataTypes.lib.mapper.CdtMapper;
import it.normenix.suite.commonDataTypes.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODasmExportData;
import it.saga.pubblici.personale.dac.wrapper.GpxDACDasmExportData;

import org.mapstruct.Mapper;

@Mapper( uses = {
				 CdtMapper.class,
				 MsgMessagesMapper.class,
		         } )
public abstract class GpxDasmExportDataMapper implements DacDtoMapper<GpxDACDasmExportData, GpxDTODasmExportData> {


}
