/*
 * Declares, for MapStruct, a mapper from the same Ap1DACPraticheFlat source to the lighter
 * PraDTOPraticheFlatScadenzarioLite DTO, adding no methods or hooks of its own beyond what
 * DacDtoMapper declares.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheFlatScadenzarioLite;
import it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class,
} )
public abstract class PraPraticheFlatScadenzarioLiteMapper
		implements DacDtoMapper<Ap1DACPraticheFlat, PraDTOPraticheFlatScadenzarioLite> {

}
