package it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportPagamentiGrid;
import it.saga.pubblici.pagamenti.PagDACImportPagamenti;

import org.mapstruct.Mapper;

/**
 * MapStruct contract pairing PagDACImportPagamenti with the grid's PagDTOImportPagamentiGrid, using
 * CdtMapper and MsgMessagesMapper for nested conversions.
 */
@Mapper(
    uses = {CdtMapper.class, MsgMessagesMapper.class}
)
public abstract class PagImportPagamentiGridMapper implements DacDtoMapper<PagDACImportPagamenti, PagDTOImportPagamentiGrid> {
}
