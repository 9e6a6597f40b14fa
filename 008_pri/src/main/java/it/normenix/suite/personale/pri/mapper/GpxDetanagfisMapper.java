package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODetanagfis;
import it.saga.pubblici.personale.dac.GpxDACDetanagfis;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACDetanagfis and GpxDTODetanagfis: a person's tax deductions for dependent family; the
 * members' rows are handed in by the connector.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxDetanagfisMapper implements DacDtoMapper<GpxDACDetanagfis, GpxDTODetanagfis> {
}
