/*
 * MapStruct generates the converter between StcDACStatNati and StcDTOStatNati that DacDtoMapper
 * declares.
 */
package it.normenix.suite.statocivile.pri.mapper.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatNati;
import it.saga.pubblici.statocivile.statistiche.StcDACStatNati;

import org.mapstruct.Mapper;

/**
 * The mappers in uses convert nested common types and messages; the body stays empty.
 */
@Mapper(uses={CdtMapper.class, MsgMessagesMapper.class})
public abstract class StcStatNatiMapper
  implements DacDtoMapper<StcDACStatNati, StcDTOStatNati>
{}
