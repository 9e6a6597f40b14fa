/*
 * Abstract MapStruct mapper between ApeDACSpesistrImpdov and ApeDTOSpesistrImpdov, declaring
 * CdtMapper and MsgMessagesMapper as helpers. ApeSpesistrImpdovMapperImpl extends it.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOSpesistrImpdov;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACSpesistrImpdov;

import org.mapstruct.Mapper;

@Mapper ( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class ApeSpesistrImpdovMapper implements DacDtoMapper<ApeDACSpesistrImpdov, ApeDTOSpesistrImpdov> {
}
