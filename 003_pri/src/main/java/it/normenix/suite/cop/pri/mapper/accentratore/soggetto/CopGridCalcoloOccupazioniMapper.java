package it.normenix.suite.cop.pri.mapper.accentratore.soggetto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTOGridCalcoliOccupazioni;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.osap.OsaDACCalcoloTest;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between OsaDACCalcoloTest and the rows of its grid (CopDTOGridCalcoliOccupazioni); the icon of the kind of insertion
 * comes from the hub's connector, the document or provvedimento of a row from the hub's search.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class CopGridCalcoloOccupazioniMapper implements DacDtoMapper<OsaDACCalcoloTest, CopDTOGridCalcoliOccupazioni> {
}
