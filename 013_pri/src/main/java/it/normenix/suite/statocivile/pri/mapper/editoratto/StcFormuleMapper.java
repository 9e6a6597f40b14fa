/*
 * Declares the MapStruct mapper between StcDACFormule and StcDTOFormule; its conversions come from
 * the DacDtoMapper contract, using CdtMapper and MsgMessagesMapper for nested values.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOFormule;
import it.saga.pubblici.statocivile.StcDACFormule;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class StcFormuleMapper implements DacDtoMapper<StcDACFormule, StcDTOFormule> {

}
