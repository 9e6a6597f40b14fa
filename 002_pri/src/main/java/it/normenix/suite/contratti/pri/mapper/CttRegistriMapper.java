/*
 * Declares the MapStruct mapper that converts registry records between CttDACRegistri and
 * CttDTORegistri, letting the implementation call CdtMapper, MsgMessagesMapper and CttEventiMapper
 * for shared types.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTORegistri;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACRegistri;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class, CttEventiMapper.class })
public abstract class CttRegistriMapper
        implements DacDtoMapper<CttDACRegistri, CttDTORegistri> {

}
