/*
 * Declares the abstract DacDtoMapper contract between CttDACVociSpesa and CttDTOVociSpesa, with
 * CdtMapper, MsgMessagesMapper and An1Mapper listed in uses so conversions can delegate to them.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTOVociSpesa;
import it.normenix.suite.indicegenerale.lib.mapper.An1Mapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACVociSpesa;

import org.mapstruct.Mapper;

@Mapper(
        uses = { CdtMapper.class, MsgMessagesMapper.class, An1Mapper.class }
)
public abstract class CttVociSpesaMapper
implements DacDtoMapper<CttDACVociSpesa, CttDTOVociSpesa> { }
