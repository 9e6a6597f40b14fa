/*
 * Declares a MapStruct mapper implementing DacDtoMapper for ApeDACVani and PraDTOVani, whose
 * generated implementation delegates shared conversions to CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOVani;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVani;

import org.mapstruct.Mapper;

@Mapper( uses = {CdtMapper.class, MsgMessagesMapper.class} )
public abstract class PraVaniMapper implements DacDtoMapper<ApeDACVani, PraDTOVani> {}
