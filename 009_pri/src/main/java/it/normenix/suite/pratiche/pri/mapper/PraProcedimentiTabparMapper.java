/*
 * Declares a MapStruct mapper between Ap1DACProcedimentiTabpar and PraDTOProcedimentiTabpar under
 * the DacDtoMapper contract, letting generated code call CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTabpar;
import it.saga.library.commonPratiche.dac.Ap1DACProcedimentiTabpar;

import org.mapstruct.Mapper;

@Mapper(uses = {
    CdtMapper.class ,
    MsgMessagesMapper.class
})
public abstract class PraProcedimentiTabparMapper implements DacDtoMapper<Ap1DACProcedimentiTabpar,PraDTOProcedimentiTabpar> {
}
