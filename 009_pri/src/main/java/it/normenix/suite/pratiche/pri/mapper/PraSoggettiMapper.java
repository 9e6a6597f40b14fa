/*
 * Declares a MapStruct mapper between PraDACSoggetti and PraDTOSoggetti, whose DacDtoMapper
 * methods are generated. The generated code uses CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOSoggetti;
import it.saga.pubblici.pratiche.PraDACSoggetti;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraSoggettiMapper implements DacDtoMapper<PraDACSoggetti, PraDTOSoggetti> {
}
