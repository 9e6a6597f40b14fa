package it.normenix.suite.statocivile.pri.mapper.pratiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.anagrafe.lib.mapper.an1.An1AnagrafeUnicaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.pratiche.StcDTOPraticheFunerarie;
import it.saga.pubblici.statocivile.StcDACPraticheFunerarie;

import org.mapstruct.Mapper;

/**
 * Messages and common data types are mapped by the mappers listed in uses; the deceased by the registry's mapper.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class, An1AnagrafeUnicaMapper.class } )
public abstract class StcPraticheFunerarieMapper implements DacDtoMapper<StcDACPraticheFunerarie, StcDTOPraticheFunerarie> {

}
