/*
 * Declares a MapStruct mapper between ApeDACTab1 and PraDTOTab1 with no methods of its own. Its
 * conversions come from DacDtoMapper, with helpers drawn from CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab1;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab1;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class	})
public abstract class PraTab1Mapper implements DacDtoMapper<ApeDACTab1, PraDTOTab1>{}
