package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOSoggettiInterni;
import it.saga.pubblici.pratiche.PraDACSoggettiInterni;

import org.mapstruct.Mapper;

/**
 * Mapper associato al DAC/DTO dei Soggetti Interni
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraSoggettiInterniMapper implements DacDtoMapper<PraDACSoggettiInterni, PraDTOSoggettiInterni> {

}
