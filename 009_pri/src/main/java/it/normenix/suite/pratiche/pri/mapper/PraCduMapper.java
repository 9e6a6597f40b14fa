/*
 * Declares the MapStruct mapper contract between ApeDACCdu and PraDTOCdu through DacDtoMapper,
 * with CdtMapper and MsgMessagesMapper available for shared conversions.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOCdu;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACCdu;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PraCduMapper implements DacDtoMapper<ApeDACCdu, PraDTOCdu> {
}
