/*
 * Declares the MapStruct mapper between CttDACScadenze and CttDTOScadenze; the DacDtoMapper
 * conversions are generated with CdtMapper and MsgMessagesMapper available for shared field types.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTOScadenze;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACScadenze;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class CttScadenzeMapper
        implements DacDtoMapper<CttDACScadenze, CttDTOScadenze> {

}
