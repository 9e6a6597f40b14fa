/*
 * Declares the MapStruct mapper between KrnDACStddati and KrnDTOStddati under the DacDtoMapper
 * contract. It adds no methods of its own and relies on the four mappers listed in uses.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.KrnStddatovalMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOStddati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddati;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, KrnStddatovalMapper.class, KrnCalcdatoMapper.class})
public abstract class KrnStddatiMapper implements DacDtoMapper<KrnDACStddati, KrnDTOStddati> {
	
}
