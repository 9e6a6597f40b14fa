package it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOUsoVaniGrid;
import it.saga.pubblici.pubblicita.PubDACUsoVani;

import org.mapstruct.Mapper;

/** The uses of a medium's rooms as rows of their grid; the building's data of a row are filled by the connector. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubUsoVaniGridMapper implements DacDtoMapper<PubDACUsoVani, PubDTOUsoVaniGrid> {

}
