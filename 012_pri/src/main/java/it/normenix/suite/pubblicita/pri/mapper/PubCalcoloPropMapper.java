/*
 * Declares a MapStruct mapper fulfilling the DacDtoMapper contract between PubDACCalcoloProp and
 * PubDTOCalcoloProp, with shared field types handled by CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloProp;
import it.saga.pubblici.pubblicita.PubDACCalcoloProp;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubCalcoloPropMapper implements DacDtoMapper<PubDACCalcoloProp, PubDTOCalcoloProp> {
}
