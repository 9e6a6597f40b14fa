package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEntiDettaglio;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACEntiDettaglio;

import org.mapstruct.Mapper;

/** Maps An1DACEntiDettaglio to An1DTOEntiDettaglio and back; references to other objects go over as their pkid and text. */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class An1EntiDettaglioMapper implements DacDtoMapper<An1DACEntiDettaglio, An1DTOEntiDettaglio> {
}
