package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODasmFrameData;
import it.saga.pubblici.personale.dac.wrapper.GpxDACDasmFrameData;

import org.mapstruct.Mapper;

/**
 * Classe Mapper (automapper) per le classi DTO/DAC del tipo indicato nel pacchetto 
 * 
 */
@Mapper( uses = {
				 CdtMapper.class,
				 MsgMessagesMapper.class,
		         } )
public abstract class GpxDasmFrameDataMapper implements DacDtoMapper<GpxDACDasmFrameData, GpxDTODasmFrameData> {


}
