package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORegistriTipi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.registri.An1DACRegistriTipi;

import org.mapstruct.Mapper;

/** Maps An1DACRegistriTipi to An1DTORegistriTipi and back; references to other objects go over as their pkid and text. */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class An1RegistriTipiMapper implements DacDtoMapper<An1DACRegistriTipi, An1DTORegistriTipi> {
}
