/*
 * Declares the MapStruct mapper contract between ApeDACTabrat and ApeDTOTabrat through
 * DacDtoMapper, letting generated code reuse the CdtMapper, message and document mappers for
 * nested fields.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabrat;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class ,MsgMessagesMapper.class ,RepDocumentMapper.class})
public abstract class ApeTabratMapper implements DacDtoMapper<ApeDACTabrat, ApeDTOTabrat> {
}
