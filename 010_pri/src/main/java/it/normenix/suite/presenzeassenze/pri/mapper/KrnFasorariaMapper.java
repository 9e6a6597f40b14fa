/*
 * Declares the MapStruct mapper between KrnDACFasoraria and KrnDTOFasoraria, with no members
 * beyond DacDtoMapper; KrnFasorariaMapperImpl implements the conversions through CdtMapper and
 * MsgMessagesMapper.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOFasoraria;
import it.saga.pubblici.presenzeassenze.dac.KrnDACFasoraria;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class KrnFasorariaMapper implements DacDtoMapper<KrnDACFasoraria, KrnDTOFasoraria> {
}
