/*
 * Declares a MapStruct mapper between RepDACDocument and PraRepDTODocumentExtends with no methods
 * of its own, taking its conversions from the DacDtoMapper contract and naming CdtMapper,
 * MsgMessagesMapper and RepDocumentMapper as mappers it may delegate nested values to.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraRepDTODocumentExtends;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.repository.RepDACDocument;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, RepDocumentMapper.class})
public abstract class PraRepDocumentExtendsMapper implements DacDtoMapper<RepDACDocument, PraRepDTODocumentExtends> {
}
