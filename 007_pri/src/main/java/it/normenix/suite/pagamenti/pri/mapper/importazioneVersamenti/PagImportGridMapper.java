/*
 * Declares the MapStruct mapper contract between PagDACImport and PagDTOImportGrid through
 * DacDtoMapper. The generated code may call CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportGrid;
import it.saga.pubblici.pagamenti.PagDACImport;

import org.mapstruct.Mapper;

@Mapper(
    uses = {CdtMapper.class, MsgMessagesMapper.class}
)
public abstract class PagImportGridMapper implements DacDtoMapper<PagDACImport, PagDTOImportGrid> {
}
