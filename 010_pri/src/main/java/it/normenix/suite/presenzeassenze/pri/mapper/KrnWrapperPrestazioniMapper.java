/*
 * Declares through DacDtoMapper the conversions of the prestazioni wrapper row between its DAC and
 * DTO forms, naming CdtMapper and MsgMessagesMapper as the helper mappers it draws on.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperPrestazioni;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperPrestazioni;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class KrnWrapperPrestazioniMapper implements
		DacDtoMapper<KrnDACWrapperPrestazioni, KrnDTOWrapperPrestazioni> {

}
