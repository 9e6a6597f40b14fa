/*
 * Declares the MapStruct mapper between GpxDACFilevoxcom and GpxDTOFilevoxcom; its conversion
 * methods come from DacDtoMapper, and it draws on CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFilevoxcom;
import it.saga.pubblici.personale.dac.GpxDACFilevoxcom;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class GpxFilevoxcomMapper implements DacDtoMapper<GpxDACFilevoxcom, GpxDTOFilevoxcom> {}
