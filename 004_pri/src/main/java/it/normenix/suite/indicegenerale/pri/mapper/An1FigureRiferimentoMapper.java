package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOFigureRiferimento;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACFigureRiferimento;

import org.mapstruct.Mapper;

/** Maps An1DACFigureRiferimento to An1DTOFigureRiferimento and back; references to other objects go over as their pkid and text. */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class An1FigureRiferimentoMapper implements DacDtoMapper<An1DACFigureRiferimento, An1DTOFigureRiferimento> {
}
