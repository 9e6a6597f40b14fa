/*
 * Declares a MapStruct mapper between GpxDACGrpperscontab and GpxDTOCopiaRegContab whose
 * implementation is generated, using CdtMapper and MsgMessagesMapper for shared conversions.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCopiaRegContab;
import it.saga.pubblici.personale.dac.GpxDACGrpperscontab;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCopiaRegContabMapper 
  implements DacDtoMapper<GpxDACGrpperscontab, GpxDTOCopiaRegContab> {
}
