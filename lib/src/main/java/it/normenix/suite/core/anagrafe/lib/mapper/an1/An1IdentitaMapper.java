package it.normenix.suite.core.anagrafe.lib.mapper.an1;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.anagrafe.lib.dto.an1.An1DTOIdentita;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACIdentita;

import org.mapstruct.Mapper;

/**
 * Messages and common data types are mapped by the mappers listed in uses.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class An1IdentitaMapper implements DacDtoMapper<An1DACIdentita, An1DTOIdentita> {

}
