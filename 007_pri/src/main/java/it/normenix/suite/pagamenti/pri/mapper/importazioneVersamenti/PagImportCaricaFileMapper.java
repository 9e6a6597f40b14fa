package it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportCaricaFile;
import it.saga.pubblici.pagamenti.PagDACImport;

import org.mapstruct.Mapper;

/** MapStruct implements this declaration (see PagImportCaricaFileMapperImpl). */
@Mapper(
    uses = {CdtMapper.class, MsgMessagesMapper.class}
)
public abstract class PagImportCaricaFileMapper implements DacDtoMapper<PagDACImport, PagDTOImportCaricaFile> {
}
