package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOOpzioniPagParAnn;
import it.saga.pubblici.pubblicita.PubDACOpzioniPagParAnn;

import org.mapstruct.Mapper;

/** MapStruct mapper between PubDACOpzioniPagParAnn and PubDTOOpzioniPagParAnn. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubOpzioniPagParAnnMapper implements DacDtoMapper<PubDACOpzioniPagParAnn, PubDTOOpzioniPagParAnn> {
}
