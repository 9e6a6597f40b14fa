/*
 * Declares the MapStruct mapper between An1DACGruppiMembri and An1DTOGruppiMembri, which the group
 * mapper uses for member lists. It adds nothing to DacDtoMapper, and its uses list supplies nested
 * conversions.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOGruppiMembri;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACGruppiMembri;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class, An1AnagrafeUnicaMapper.class} )
public abstract class An1GruppiMembriMapper
        implements DacDtoMapper<An1DACGruppiMembri, An1DTOGruppiMembri> {
}
