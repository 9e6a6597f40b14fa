/*
 * Declares a MapStruct mapper between StcDACStatSC6SC12 and StcDTOStatSC6SC12 whose body is empty,
 * so all its methods come from DacDtoMapper and are generated, using CdtMapper and
 * MsgMessagesMapper.
 */
package it.normenix.suite.statocivile.pri.mapper.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatSC6SC12;
import it.saga.pubblici.statocivile.statistiche.StcDACStatSC6SC12;

import org.mapstruct.Mapper;

@Mapper(uses={CdtMapper.class, MsgMessagesMapper.class})
public abstract class StcStatSC6SC12Mapper
  implements DacDtoMapper<StcDACStatSC6SC12, StcDTOStatSC6SC12>
{}
