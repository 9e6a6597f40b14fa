package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperTimbrature;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTimbrature;

import org.mapstruct.Mapper;

/**
 * The rows of the daily grid of a card; the clockings go through KrnTimbrlavMapper.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class, KrnTimbrlavMapper.class })
public abstract class KrnCartellinoDatiGiornalieriMapper implements DacDtoMapper<KrnDACWrapperTimbrature, KrnDTOWrapperTimbrature> {
}
