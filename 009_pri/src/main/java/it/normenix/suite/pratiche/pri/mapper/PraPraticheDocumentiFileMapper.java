/*
 * Declares a MapStruct mapper between PraDACPraticheDocumentiFile and PraDTOPraticheDocumentiFile
 * whose conversion methods all come from DacDtoMapper, with CdtMapper, MsgMessagesMapper and
 * RepDocumentMapper available for field conversions.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumentiFile;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.pubblici.pratiche.PraDACPraticheDocumentiFile;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class, RepDocumentMapper.class })
public abstract class PraPraticheDocumentiFileMapper implements
        DacDtoMapper<PraDACPraticheDocumentiFile, PraDTOPraticheDocumentiFile> {
}
