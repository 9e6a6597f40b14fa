/*
 * Declares the MapStruct mapping contract between GpxDACVoxRegCom and GpxDTOVoxRegCom, letting the
 * implementation use the CdtMapper, MsgMessagesMapper and GpxMetavalMapper helpers.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxRegCom;
import it.saga.pubblici.personale.dac.GpxDACVoxRegCom;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class, GpxMetavalMapper.class })
public abstract class GpxVoxRegComMapper implements DacDtoMapper<GpxDACVoxRegCom, GpxDTOVoxRegCom> {}
