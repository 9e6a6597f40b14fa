/*
 * Declares a second MapStruct mapper from the same persistence object to the provvedimenti DTO,
 * generated from DacDtoMapper with only the common and message mappers available for nested
 * values.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiProvvedimenti;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class PubParametriAnnualiProvvedimentiMapper
        implements DacDtoMapper<PubDACParametriAnnuali, PubDTOParametriAnnualiProvvedimenti> {
}
