/*
 * Declares, through the MapStruct @Mapper annotation, the DacDtoMapper contract for recapiti
 * classification records, with CdtMapper and MsgMessagesMapper available for nested conversions.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapitiClassif;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.classificazione.An1DACRecapitiClassif;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class An1RecapitiClassifMapper implements DacDtoMapper<An1DACRecapitiClassif, An1DTORecapitiClassif> {
}
