/*
 * Declares the MapStruct contract between GpxDACTpmeta and GpxDTOTpmeta, reusing CdtMapper and
 * MsgMessagesMapper for the values they convert.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxTpmetaMapper implements DacDtoMapper<GpxDACTpmeta, GpxDTOTpmeta> {
}
