package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.contratti.pri.dto.CttDTOProcedureSceltaContraenti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACProcedureSceltaContraenti;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between CttDACProcedureSceltaContraenti and CttDTOProcedureSceltaContraenti; CttProcedureSceltaContraentiMapperImpl holds the conversions.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class CttProcedureSceltaContraentiMapper
        implements DacDtoMapper<CttDACProcedureSceltaContraenti, CttDTOProcedureSceltaContraenti> {
}
