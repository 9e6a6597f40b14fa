package it.normenix.suite.core.anagrafe.lib.mapper.an1;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.anagrafe.lib.dto.an1.An1DTORecapiti;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;

import org.mapstruct.Mapper;

/**
 * A contact of a person of the single registry. Messages and common data types are mapped by the mappers listed in uses.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class AnaAn1RecapitiMapper implements DacDtoMapper<An1DACRecapiti, An1DTORecapiti> {

}
