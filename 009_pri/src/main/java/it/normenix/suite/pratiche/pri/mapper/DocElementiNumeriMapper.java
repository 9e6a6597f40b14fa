/*
 * Declares a MapStruct mapper between DocDACElementiNumeri and DocDTOElementoNumeri through
 * DacDtoMapper, leaving MapStruct to generate the conversions with CdtMapper and MsgMessagesMapper
 * as helpers.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.DocDTOElementoNumeri;
import it.saga.library.gestioneDocumentale.flows.DocDACElementiNumeri;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class DocElementiNumeriMapper implements DacDtoMapper <DocDACElementiNumeri, DocDTOElementoNumeri> {
}
