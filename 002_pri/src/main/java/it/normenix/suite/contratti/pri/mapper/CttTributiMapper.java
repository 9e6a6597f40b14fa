/*
 * Declares the abstract DacDtoMapper contract between CttDACTributi and CttDTOTributi, with
 * CdtMapper, MsgMessagesMapper and CttEventiMapper listed in uses for delegated conversions.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTOTributi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACTributi;

import org.mapstruct.Mapper;

@Mapper(
        uses = { CdtMapper.class, MsgMessagesMapper.class, CttEventiMapper.class }
)
public abstract class CttTributiMapper
implements DacDtoMapper<CttDACTributi, CttDTOTributi> { }
