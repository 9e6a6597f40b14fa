/*
 * Declares the MapStruct mapper between KrnDACRegcontab and KrnDTORegcontab with no methods of its
 * own; MapStruct generates every conversion from the DacDtoMapper contract.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTORegcontab;
import it.saga.pubblici.presenzeassenze.dac.KrnDACRegcontab;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class KrnRegcontabMapper implements DacDtoMapper<KrnDACRegcontab, KrnDTORegcontab> {
}
