/*
 * Declares a MapStruct mapper between TriDACFermateBus and TriDTOFermateBus whose only methods
 * come from DacDtoMapper.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOFermateBus;
import it.saga.pubblici.tributi.TriDACFermateBus;

import org.mapstruct.Mapper;

/**
 * MapStruct may call these listed mappers for nested conversions in the generated implementation.
 */
@Mapper(uses={CdtMapper.class, MsgMessagesMapper.class, TriOrariFermateBusMapper.class})
public abstract class TriFermateBusMapper
  implements DacDtoMapper<TriDACFermateBus, TriDTOFermateBus>
{}
